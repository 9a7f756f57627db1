/*
 * Prints the launched activity's whole view tree, for looking at the layout by hand.
 */
package com.example.apopstarm;

import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Starts the app under Robolectric and prints the views on its screen.
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		print(CocosMainActivityTest.launch().getWindow().getDecorView(), "");
	}

	private static void print(View view, String indent) {
		// Top is relative to the parent view, not to the screen.
		System.out.println(indent + view.getClass().getName() + " " + view.getWidth() + "x" + view.getHeight() + " at " + view.getTop());
		// Depth-first, each level indented two more spaces.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			print(((ViewGroup) view).getChildAt(i), indent + "  ");
	}
}
