// Replacement for PanelSwitchHelper (not served): a panel that opens in place of the keyboard when its trigger view is tapped.
package com.effective.android.panel.view.panel;

public interface IPanelView {
}
