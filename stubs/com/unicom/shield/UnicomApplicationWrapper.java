/*
 * Stand-in for China Unicom's application wrapper, which can't be had here: a plain Application.
 */
package com.unicom.shield;

import android.app.Application;

public class UnicomApplicationWrapper extends Application {
}
