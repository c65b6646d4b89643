/*
 * Robolectric tests for the colour picker. Each test seeds the stored colour and time, opens
 * ColorActivity, and checks which colour ends up saved and which screen comes next. The
 * multicolour button depends on accumulated time: at 480:00:00 (twenty days) or less it shows a
 * "need more time" dialog and saves nothing, and one second more lets it save MULTICOLOR.
 */
package com.weldatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.widget.ImageView;

import com.weldatec.BaseDeDatos;
import com.weldatec.R;

@RunWith(RobolectricTestRunner.class)
public class ColorActivityTest {

	private ColorActivity abrir(int color, int horas, int minutos, int segundos) {
		// Seeding happens before the activity is built, so its onCreate reads these values; setup
		// runs create, start, resume and visible.
		BaseDeDatos.guardar(color, horas, minutos, segundos);
		return Robolectric.buildActivity(ColorActivity.class).setup().get();
	}

	private static Intent pulsarYVolverAlDiamante(ColorActivity colores, int boton) {
		colores.findViewById(boton).performClick();
		// getNextStartedActivity takes the intent the click started. The screen is expected to
		// return to the diamond and finish itself.
		Intent siguiente = shadowOf(colores).getNextStartedActivity();
		assertEquals(WeldaTecActivity.class.getName(), siguiente.getComponent().getClassName());
		assertTrue(colores.isFinishing());
		return siguiente;
	}

	private static AlertDialog pulsarSorpresa(ColorActivity colores) {
		colores.findViewById(R.id.colorMulticolor).performClick();
		// No screen starts and the colour stays BLANCO, so callers must seed BLANCO for this check
		// to hold.
		assertNull(shadowOf(colores).getNextStartedActivity());
		assertEquals(WeldaTecActivity.BLANCO, BaseDeDatos.color());
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	@Test
	public void unColorSeGuardaYElDiamanteSaleDeEseColor() {
		Intent siguiente = pulsarYVolverAlDiamante(abrir(WeldaTecActivity.BLANCO, 0, 0, 0), R.id.colorRojo);
		assertEquals(WeldaTecActivity.ROJO, BaseDeDatos.color());
		// The returned intent is used to build the diamond screen, whose image tag must show the
		// red drawable.
		WeldaTecActivity diamante = Robolectric.buildActivity(WeldaTecActivity.class, siguiente).setup().get();
		assertEquals(R.drawable.diamante_rojo, diamante.findViewById(R.id.imgDiamante).getTag());
	}

	@Test
	public void conVeinteDiasOMenosPideMasTiempoSinGuardar() {
		ColorActivity colores = abrir(WeldaTecActivity.BLANCO, 480, 0, 0);
		// At exactly 480 hours the button still shows the surprise drawable.
		assertEquals(R.drawable.boton_sorpresa, shadowOf(((ImageView) colores.findViewById(R.id.colorMulticolor)).getDrawable()).getCreatedFromResId());
		// Without qualifiers the English message is expected.
		assertEquals("You need more time!", shadowOf(pulsarSorpresa(colores)).getMessage());
	}

	@Test
	@Config(qualifiers = "es")
	public void enEspanyolPideMasTiempoEnEspanyol() {
		AlertDialog dialogo = pulsarSorpresa(abrir(WeldaTecActivity.BLANCO, 0, 0, 0));
		assertEquals("¡Necesitas más tiempo!", shadowOf(dialogo).getMessage());
		assertEquals("Aceptar", dialogo.getButton(AlertDialog.BUTTON_POSITIVE).getText());
	}

	@Test
	public void conMasDeVeinteDiasGuardaElMulticolor() {
		// 480:00:01 is one second past the limit, so the click saves and returns like any other
		// colour.
		pulsarYVolverAlDiamante(abrir(WeldaTecActivity.BLANCO, 480, 0, 1), R.id.colorMulticolor);
		assertEquals(WeldaTecActivity.MULTICOLOR, BaseDeDatos.color());
	}

	@Test
	public void volverNoGuardaYAtrasSeIgnora() {
		ColorActivity colores = abrir(WeldaTecActivity.VERDE, 0, 0, 0);
		// The press and the release are both sent, and neither may finish the screen.
		colores.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		colores.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(colores.isFinishing());
		pulsarYVolverAlDiamante(colores, R.id.volverColor);
		// Pressing the return button leaves the seeded VERDE unchanged.
		assertEquals(WeldaTecActivity.VERDE, BaseDeDatos.color());
	}
}
