/*
 * Dialog listener used when an accost is made from the AccostDialog opened by the accost callback:
 * it sets that callback's bean to chat type 1 and refreshes only that callback's row.
 */
package com.pelsalio.moyuapp.vestday.adapter.home;

import com.pelsalio.moyuapp.dialog.AccostDialog;

class VestHomeItemAdapter$ChatAccostCallback$AccostDialogListener implements AccostDialog.AccostListener {
  final VestHomeItemAdapter$ChatAccostCallback callback;

  VestHomeItemAdapter$ChatAccostCallback$AccostDialogListener(
      VestHomeItemAdapter$ChatAccostCallback callback) {
    this.callback = callback;
  }

  @Override
  public void onAccost() {
    this.callback.bean.setChat_type(1);
    this.callback.adapter.notifyItemChanged(this.callback.position, "");
  }
}
