// Stands in for XPopup (com.lxj.xpopup): the builder that configures and hands back a popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {
    public static class Builder {
        private boolean dismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        /** Whether a touch on the dimmed area outside the content closes the popup. */
        public Builder dismissOnTouchOutside(boolean dismiss) {
            dismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popup) {
            // Unlike XPopup, only this one option is passed on.
            popup.dismissOnTouchOutside = dismissOnTouchOutside;
            return popup;
        }
    }
}
