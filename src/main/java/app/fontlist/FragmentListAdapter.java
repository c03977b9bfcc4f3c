/*
 * ViewPager2 adapter over a fixed list of ready-made fragments supplied by the caller.
 */
package app.fontlist;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.garsanex.textonphoto.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentListAdapter extends FragmentStateAdapter {
    public final List fragments;

    public FragmentListAdapter(ArrayList arrayList, BaseActivity baseActivity) {
        super(baseActivity);
        Intrinsics.checkNotNullParameter(baseActivity, "frg");
        this.fragments = arrayList;
    }

    @Override
    public final Fragment createFragment(int position) {
        // Returns the stored instance at the position instead of building a new one, so the list
        // order is the page order.
        return (Fragment) this.fragments.get(position);
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }
}
