/*
 * Robolectric tests for the start screen. They check that the two navigation buttons start their
 * screens and finish, and that exiting asks first, stays on no and finishes on yes. They also
 * check that the dialog follows the locale.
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.os.Looper;

import com.weldatec.R;

@RunWith(RobolectricTestRunner.class)
public class InicioActivityTest {

	private void comprobarBoton(int boton, Class<?> pantalla) {
		// A fresh activity is built for each button, because a click finishes the one it was made
		// on.
		InicioActivity inicio = Robolectric.buildActivity(InicioActivity.class).setup().get();
		inicio.findViewById(boton).performClick();
		assertEquals(pantalla.getName(), shadowOf(inicio).getNextStartedActivity().getComponent().getClassName());
		assertTrue(inicio.isFinishing());
	}

	@Test
	public void cadaBotonLlevaASuPantalla() {
		comprobarBoton(R.id.imgComenzar, WeldaTecActivity.class);
		comprobarBoton(R.id.imgInfo, InfoActivity.class);
	}

	private AlertDialog preguntarSalir(InicioActivity inicio) {
		inicio.findViewById(R.id.imgSalir).performClick();
		// getLatestDialog returns the most recent dialog shown, which is the new one each click
		// creates.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void salirPreguntaAntesYElNoSeQueda() {
		InicioActivity inicio = Robolectric.buildActivity(InicioActivity.class).setup().get();
		AlertDialog dialogo = preguntarSalir(inicio);
		// With the default qualifiers the English question is expected.
		assertEquals(inicio.getString(R.string.preguntaAbandonarIngles), shadowOf(dialogo).getMessage());
		dialogo.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		// The main looper is idled so the click's posted work runs before the finishing state is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(inicio.isFinishing());
		// The first dialog was closed by "no", so a second one is opened to press yes.
		preguntarSalir(inicio).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(inicio.isFinishing());
	}

	@Test
	public void enEspanyolPreguntaEnEspanyol() {
		// The qualifiers are set before the activity is built, so the locale that
		// getClickListenerBotonSalir reads is already Spanish.
		RuntimeEnvironment.setQualifiers("es");
		InicioActivity inicio = Robolectric.buildActivity(InicioActivity.class).setup().get();
		AlertDialog dialogo = preguntarSalir(inicio);
		assertEquals(inicio.getString(R.string.preguntaAbandonarEspanyol), shadowOf(dialogo).getMessage());
		assertEquals(inicio.getString(R.string.siEspanyol), dialogo.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}
}
