/*
 * Handles activity results packed in SharedData for an ImagePicker, branching on the request code.
 * Codes 100 and 101, when RESULT_OK, call the owner's openCamera or openGallery. Code 102 resolves
 * one gallery URI, or several clip items, to file paths. Code 103 checks the file at the owner's
 * photoPath after a camera capture. Each success stores photoPath and passes owner.loadBitmap to
 * onImageSelected, and each failure goes to ImagePicker.showError. photoPath is shared state on
 * the owner and is read back in the camera branch.
 */
package app.common;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ImagePickResultHandler extends Lambda<Unit> implements Function1<SharedData, Unit> {
    public final ImagePicker owner;

    public ImagePickResultHandler(ImagePicker owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Unit invoke(SharedData sharedData) {
        ImagePicker owner = this.owner;
        int requestCode = sharedData.requestCode;
        int resultCode = sharedData.resultCode;
        Intent data = sharedData.data;
        switch (requestCode) {
            case 100:
                if (resultCode == Activity.RESULT_OK) {
                    // From camera
                    owner.openCamera();
                }
                break;
            case 101:
                if (resultCode == Activity.RESULT_OK) {
                    // From gallery
                    owner.openGallery();
                }
                break;
            // This branch does not check resultCode. Only a null data Intent, or one with neither
            // a URI nor clip data, ends in the "not selected" error.
            case 102:
                // From gallery
                if (data != null) {
                    Uri contentUri = data.getData();
                    if (contentUri == null) {
                        // handle multiple picture selecting from gallery
                        ClipData clipData = data.getClipData();
                        if (clipData == null) {
                            ImagePicker.showError(owner, null, "Image have not been selected from gallery", 1);
                            break;
                        }
                        // Each clip item is resolved on its own. Picking three valid images calls
                        // onImageSelected three times, and photoPath ends as the last valid path.
                        // An unresolvable item shows an error, but the loop goes on.
                        int count = clipData.getItemCount();
                        for (int i = 0; i < count; i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            Uri uri = item.getUri();
                            ContentResolver contentResolver = owner.activity.getContentResolver();
                            String path = ImageUtils.getPathFromUri(uri, contentResolver);
                            if (path != null) {
                                owner.photoPath = path;
                                Function1 onImageSelected = owner.onImageSelected;
                                if (onImageSelected != null) {
                                    onImageSelected.invoke(owner.loadBitmap(path, contentUri));
                                }
                            } else {
                                ImagePicker.showError(owner, null, "Not supported image file", 1);
                            }
                        }
                        break;
                    }
                    // handle only 1 picture selecting from gallery
                    ContentResolver contentResolver = owner.activity.getContentResolver();
                    String path = ImageUtils.getPathFromUri(contentUri, contentResolver);
                    // photoPath is overwritten even when the path is null.
                    owner.photoPath = path;
                    if (path != null) {
                        Function1 onImageSelected = owner.onImageSelected;
                        if (onImageSelected != null) {
                            onImageSelected.invoke(owner.loadBitmap(path, data.getData()));
                        }
                    } else {
                        ImagePicker.showError(owner, null, "No image file available", 1);
                    }
                } else {
                    ImagePicker.showError(owner, null, "Image have not been selected from gallery", 1);
                }
                break;
            case 103:
                // From camera
                if (resultCode == Activity.RESULT_OK) {
                    String path = owner.photoPath;
                    File file = null;
                    try {
                        // A null photoPath makes the File constructor throw; the catch leaves file
                        // null, which leads to the "No image file available" error.
                        file = new File(path);
                    } catch (Exception ignored) {
                    }
                    if (file != null && file.exists()) {
                        String photoPath = owner.photoPath;
                        try {
                            Activity activity = owner.activity;
                            Intent intent = new Intent();
                            // Broadcasts a media-scanner request for the new photo; a failure here
                            // is logged and does not stop the callback.
                            intent.setAction(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                            intent.setData(e.h.a.e.i0.h.c(photoPath));
                            activity.sendBroadcast(intent);
                        } catch (Exception e) {
                            owner.logError(e, "Image couldn't be saved to gallery");
                        }
                        Function1 onImageSelected = owner.onImageSelected;
                        if (onImageSelected != null) {
                            // A camera result may come back with no Intent, so a null URI is
                            // passed on in that case.
                            onImageSelected.invoke(owner.loadBitmap(owner.photoPath, data != null ? data.getData() : null));
                        }
                    } else {
                        ImagePicker.showError(owner, null, "No image file available", 1);
                    }
                } else {
                    ImagePicker.showError(owner, null, "Image have not been selected from gallery", 1);
                }
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
