/*
 * Holds no state: both constructors, the boolean one included, store nothing.
 */
package com.xr.testxr.ui.main;

class MainFormState {

    MainFormState() {
    }

    MainFormState(boolean isDataValid) {
    }
}
