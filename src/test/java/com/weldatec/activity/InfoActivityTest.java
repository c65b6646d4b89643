/*
 * Checks that the info screen shows its English or Spanish text according to the configured
 * locale, ignores the back key, and that its return button starts InicioActivity and finishes.
 */
package com.weldatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.KeyEvent;
import android.widget.TextView;

import com.weldatec.R;

@RunWith(RobolectricTestRunner.class)
public class InfoActivityTest {

	private static InfoActivity abrir(int texto) {
		InfoActivity info = Robolectric.buildActivity(InfoActivity.class).setup().get();
		// The text check lives here, so each test only chooses which string resource it expects.
		assertEquals(info.getString(texto), ((TextView) info.findViewById(R.id.infoTexto)).getText().toString());
		return info;
	}

	@Test
	public void enInglesAtrasSeIgnoraYVolverLlevaAlInicio() {
		InfoActivity info = abrir(R.string.infoIngles);
		// The press and the release are both dispatched, so the screen is tested against back in
		// either phase.
		info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		info.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(info.isFinishing());
		info.findViewById(R.id.volverInfo).performClick();
		assertEquals(InicioActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
		assertTrue(info.isFinishing());
	}

	@Test
	@Config(qualifiers = "es")
	public void enEspanyolElTextoEnEspanyol() {
		// The "es" qualifier loads Spanish resources; the text assertion runs inside abrir.
		abrir(R.string.infoEspanyol);
	}
}
