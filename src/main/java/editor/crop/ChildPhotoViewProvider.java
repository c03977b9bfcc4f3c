package editor.crop;

import com.garsanex.textonphoto.ui.editor.childphoto.ChildPhotoActivity;
import com.garsanex.textonphoto.widget.cropper.CropImageView;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import textcap.addtextonphoto.picture.texteditor.R;

public final class ChildPhotoViewProvider extends Lambda implements Function0 {
   public final int variant;
   public final ChildPhotoActivity activity;

   public ChildPhotoViewProvider(ChildPhotoActivity activity, int variant) {
      super(0);
      this.variant = variant;
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      // Variants 0 and 1 look up crop views by id; findViewById returns null if the view is
      // absent. Any other variant triggers back navigation and returns Unit.
      int variant = this.variant;
      ChildPhotoActivity activity = this.activity;
      switch(variant) {
      case 0:
         return (com.canhub.cropper.CropImageView)activity.findViewById(R.id.img_crop_child_photo);
      case 1:
         return (CropImageView)activity.findViewById(R.id.img_crop_color);
      default:
         activity.onBackPressed();
         return Unit.INSTANCE;
      }
   }
}
