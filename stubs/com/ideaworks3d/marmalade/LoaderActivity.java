// Stand-in for the Marmalade engine's LoaderActivity: it keeps the running activity and shows a
// plain view where the engine would draw.
package com.ideaworks3d.marmalade;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

public class LoaderActivity extends Activity {
	public static LoaderActivity m_Activity;

	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		m_Activity = this;
		setContentView(new View(this));
	}
}
