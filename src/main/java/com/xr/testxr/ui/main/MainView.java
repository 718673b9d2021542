/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.xr.testxr.ui.main;

class MainView {
}
