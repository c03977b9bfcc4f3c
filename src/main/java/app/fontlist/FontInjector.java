/*
 * Member-less interface that only extends FragmentView, serving as a type marker.
 */
package app.fontlist;

import mvp.FragmentView;

public interface FontInjector extends FragmentView {
}
