/*
 * Runs EditUserInfoActivity.onPermissionDenied only when write-storage permission is held. If the
 * permission is missing, it is requested under code 0. The activity must pass its permission
 * results to onRequestPermissionsResult to finish the call.
 */
package com.jalvivan.detectivepainter.ui.activity;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class EditUserInfoActivityPermissionsDispatcher {
  private static final int REQUEST_ONPERMISSIONDENIED = 0;

  private static final String[] PERMISSION_ONPERMISSIONDENIED = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE"};

  private EditUserInfoActivityPermissionsDispatcher() {
  }

  static void onPermissionDeniedWithPermissionCheck(EditUserInfoActivity target) {
    // If the permission is already held, the call happens at once without a request.
    if (PermissionUtils.hasSelfPermissions(target, PERMISSION_ONPERMISSIONDENIED)) {
      target.onPermissionDenied();
    } else {
      ActivityCompat.requestPermissions(target, PERMISSION_ONPERMISSIONDENIED, REQUEST_ONPERMISSIONDENIED);
    }
  }

  static void onRequestPermissionsResult(EditUserInfoActivity target, int requestCode,
      int[] grantResults) {
    switch (requestCode) {
      case REQUEST_ONPERMISSIONDENIED:
      // The call happens only if the results show the permission granted; a denial, or a request
      // code other than 0, does nothing.
      if (PermissionUtils.verifyPermissions(grantResults)) {
        target.onPermissionDenied();
      }
      break;
      default:
      break;
    }
  }
}
