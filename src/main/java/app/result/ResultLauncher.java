package app.result;

import android.content.Intent;

import com.garsanex.textonphoto.ui.editor.EditorActivity;
import com.garsanex.textonphoto.ui.result.ResultActivity;

public final class ResultLauncher {

	// The argument is unused; it only tells this constructor apart from the private one
	public ResultLauncher(int marker) {
		this();
	}

	/**
	 * Starts ResultActivity for one path. The "output_path" key is the same one ResultClickHandler
	 * uses for the full-screen view.
	 */
	public static void openResult(EditorActivity ctx, String path, boolean transparent) {
		Intent intent = new Intent(ctx, ResultActivity.class);
		intent.putExtra("output_path", path);
		intent.putExtra(ResultActivity.PARAM_TRANSPARENT, transparent);
		ctx.startActivity(intent);
	}

	private ResultLauncher() {
	}
}
