/*
 * Empty subclass that inherits all splash and tracking behaviour from MainActivity.
 */
package com.belrifen.clockwork;

import com.android.mainactivity.MainActivity;

public class Main extends MainActivity {
}
