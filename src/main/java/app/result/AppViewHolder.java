/*
 * Holds one list row for a RecyclerView: the row's image view, looked up once at construction, and
 * the QuoteAdapter that created the holder.
 */
package app.result;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import textcap.addtextonphoto.picture.texteditor.R;

import ui.samplequote.QuoteAdapter;

public final class AppViewHolder extends RecyclerView.ViewHolder {
	/**
	 * Fixed at 0 by the static block below.
	 */
	public static final int viewType;
	public final ImageView appImage;
	public final QuoteAdapter adapter;

	static {
		viewType = 0;
	}

	public AppViewHolder(QuoteAdapter adapter, View itemView) {
		super(itemView);
		this.adapter = adapter;
		View view = itemView.findViewById(R.id.img_app);
		this.appImage = (ImageView) view;
	}
}
