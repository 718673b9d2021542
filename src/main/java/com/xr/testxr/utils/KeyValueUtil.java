/*
 * Translates a key name, either one printable character or a named key such as "F5" or "PageUp",
 * into the matching Android KeyEvent key code. The lookup is a single string switch, and any name
 * it does not list leaves the result at 0, which is KeyEvent.KEYCODE_UNKNOWN.
 */
package com.xr.testxr.utils;

import android.view.KeyEvent;

public class KeyValueUtil {
    /**
     * Matching is exact and case-sensitive, so "A" gives KEYCODE_A while "a" and "f1" give 0. A
     * null argument throws NullPointerException, because a switch on a String dereferences it.
     */
    public static int GetKeyCode(String sKeyChar) {
        int keyCode = 0;
        switch (sKeyChar) {
            case "`":
                keyCode = KeyEvent.KEYCODE_GRAVE;
                break;
            case "-":
                keyCode = KeyEvent.KEYCODE_MINUS;
                break;
            case "=":
                keyCode = KeyEvent.KEYCODE_EQUALS;
                break;
            // "+" maps to the "=" key because on a US layout it is typed as Shift plus that key.
            // The returned code carries no Shift state, so a caller that wants "+" has to add the
            // modifier itself.
            case "+":
                keyCode = KeyEvent.KEYCODE_EQUALS;
                break;
            case "[":
                keyCode = KeyEvent.KEYCODE_LEFT_BRACKET;
                break;
            case "]":
                keyCode = KeyEvent.KEYCODE_RIGHT_BRACKET;
                break;
            case "\\":
                keyCode = KeyEvent.KEYCODE_BACKSLASH;
                break;
            case ";":
                keyCode = KeyEvent.KEYCODE_SEMICOLON;
                break;
            case "'":
                keyCode = KeyEvent.KEYCODE_APOSTROPHE;
                break;
            case "/":
                keyCode = KeyEvent.KEYCODE_SLASH;
                break;
            case ".":
                keyCode = KeyEvent.KEYCODE_PERIOD;
                break;
            case ",":
                keyCode = KeyEvent.KEYCODE_COMMA;
                break;
            case " ":
                keyCode = KeyEvent.KEYCODE_SPACE;
                break;
            // "@", "#" and "*" likewise map to the digit keys 2, 3 and 8 they are shifted from on
            // a US layout, again without Shift.
            case "@":
                keyCode = KeyEvent.KEYCODE_2;
                break;
            case "#":
                keyCode = KeyEvent.KEYCODE_3;
                break;
            case "*":
                keyCode = KeyEvent.KEYCODE_8;
                break;
            // Only uppercase letters are listed, and each maps to its physical key, so lowercase
            // input has to be uppercased before the call.
            case "A":
                keyCode = KeyEvent.KEYCODE_A;
                break;
            case "B":
                keyCode = KeyEvent.KEYCODE_B;
                break;
            case "C":
                keyCode = KeyEvent.KEYCODE_C;
                break;
            case "D":
                keyCode = KeyEvent.KEYCODE_D;
                break;
            case "E":
                keyCode = KeyEvent.KEYCODE_E;
                break;
            case "F":
                keyCode = KeyEvent.KEYCODE_F;
                break;
            case "G":
                keyCode = KeyEvent.KEYCODE_G;
                break;
            case "H":
                keyCode = KeyEvent.KEYCODE_H;
                break;
            case "I":
                keyCode = KeyEvent.KEYCODE_I;
                break;
            case "J":
                keyCode = KeyEvent.KEYCODE_J;
                break;
            case "K":
                keyCode = KeyEvent.KEYCODE_K;
                break;
            case "L":
                keyCode = KeyEvent.KEYCODE_L;
                break;
            case "M":
                keyCode = KeyEvent.KEYCODE_M;
                break;
            case "N":
                keyCode = KeyEvent.KEYCODE_N;
                break;
            case "O":
                keyCode = KeyEvent.KEYCODE_O;
                break;
            case "P":
                keyCode = KeyEvent.KEYCODE_P;
                break;
            case "Q":
                keyCode = KeyEvent.KEYCODE_Q;
                break;
            case "R":
                keyCode = KeyEvent.KEYCODE_R;
                break;
            case "S":
                keyCode = KeyEvent.KEYCODE_S;
                break;
            case "T":
                keyCode = KeyEvent.KEYCODE_T;
                break;
            case "U":
                keyCode = KeyEvent.KEYCODE_U;
                break;
            case "V":
                keyCode = KeyEvent.KEYCODE_V;
                break;
            case "W":
                keyCode = KeyEvent.KEYCODE_W;
                break;
            case "X":
                keyCode = KeyEvent.KEYCODE_X;
                break;
            case "Y":
                keyCode = KeyEvent.KEYCODE_Y;
                break;
            case "Z":
                keyCode = KeyEvent.KEYCODE_Z;
                break;
            //以下为F1-F12的键事件
            case "F1":
                keyCode = KeyEvent.KEYCODE_F1;
                break;
            case "F2":
                keyCode = KeyEvent.KEYCODE_F2;
                break;
            case "F3":
                keyCode = KeyEvent.KEYCODE_F3;
                break;
            case "F4":
                keyCode = KeyEvent.KEYCODE_F4;
                break;
            case "F5":
                keyCode = KeyEvent.KEYCODE_F5;
                break;
            case "F6":
                keyCode = KeyEvent.KEYCODE_F6;
                break;
            case "F7":
                keyCode = KeyEvent.KEYCODE_F7;
                break;
            case "F8":
                keyCode = KeyEvent.KEYCODE_F8;
                break;
            case "F9":
                keyCode = KeyEvent.KEYCODE_F9;
                break;
            case "F10":
                keyCode = KeyEvent.KEYCODE_F10;
                break;
            case "F11":
                keyCode = KeyEvent.KEYCODE_F11;
                break;
            case "F12":
                keyCode = KeyEvent.KEYCODE_F12;
                break;
            //以上为F1-F12的键事件
            case "PageUp":
                keyCode = KeyEvent.KEYCODE_PAGE_UP;
                break;
            case "PageDown":
                keyCode = KeyEvent.KEYCODE_PAGE_DOWN;
                break;
        }

        // Returns 0 when nothing matched, which includes an empty string and single digits such as
        // "1", since no digit case is listed.
        return keyCode;
    }

}
