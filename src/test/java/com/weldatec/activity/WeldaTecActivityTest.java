/*
 * Robolectric tests for the diamond screen. Each test seeds the colour and time, opens
 * WeldaTecActivity, and checks the image drawn, the counter text and the banner text. Tapping the
 * diamond toggles shining, and only shining seconds are counted. Multicolour cycles colours every
 * second. Leaving by the colour button or by back saves the time. The counter is shown as h:mm:ss,
 * while BaseDeDatos.tiempo reads the saved time unpadded, which is why the expected strings differ
 * in format.
 */
package com.weldatec.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import android.app.Activity;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.mobileads.MoPubView;
import com.weldatec.BaseDeDatos;
import com.weldatec.R;

@RunWith(RobolectricTestRunner.class)
public class WeldaTecActivityTest {

	private WeldaTecActivity abrir(int color, int horas, int minutos, int segundos) {
		BaseDeDatos.guardar(color, horas, minutos, segundos);
		return Robolectric.buildActivity(WeldaTecActivity.class).setup().get();
	}

	private static String contador(Activity diamante) {
		return ((TextView) diamante.findViewById(R.id.segundosBrillo)).getText().toString();
	}

	private static int imagen(Activity diamante) {
		// The tag must equal the drawable's source resource id, so the returned tag reliably names
		// the image shown.
		ImageView imagen = (ImageView) diamante.findViewById(R.id.imgDiamante);
		assertEquals(imagen.getTag(), shadowOf(imagen.getDrawable()).getCreatedFromResId());
		return (Integer) imagen.getTag();
	}

	private static void pulsarDiamante(Activity diamante) {
		diamante.findViewById(R.id.imgDiamante).performClick();
	}

	/** Cada tic llega unos milisegundos tarde, tras el dibujo del texto que cambia. */
	private static void pasarSegundos(int segundos) {
		// Advances the main looper clock, with 200 ms of slack per call; for example, 2 seconds
		// idles for 2200 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(segundos * 1000 + 200));
	}

	private static void comprobarSalida(Activity diamante, Class<?> pantalla, String tiempo) {
		assertEquals(pantalla.getName(), shadowOf(diamante).getNextStartedActivity().getComponent().getClassName());
		assertTrue(diamante.isFinishing());
		// The saved time is compared in the unpadded h:m:s form.
		assertEquals(tiempo, BaseDeDatos.tiempo());
	}

	@Test
	public void abreConElColorElTiempoYElAnuncio() {
		WeldaTecActivity diamante = abrir(WeldaTecActivity.AZUL, 1, 59, 58);
		assertEquals(R.drawable.diamante_azul, imagen(diamante));
		assertEquals("1:59:58", contador(diamante));
		// The banner shows USER_MOPUB as its text once loaded.
		assertEquals(Constantes.USER_MOPUB, ((MoPubView) diamante.findViewById(R.id.anuncioGoogleDiamante)).getText().toString());
	}

	@Test
	public void pulsarHaceBrillarYCuentaHastaLaSiguientePulsacion() {
		WeldaTecActivity diamante = abrir(WeldaTecActivity.ROJO, 1, 59, 58);
		// The first tap starts shining and counting.
		pulsarDiamante(diamante);
		assertEquals(R.drawable.diamante_rojo_brillo, imagen(diamante));
		pasarSegundos(2);
		// Two seconds carry 1:59:58 to 2:00:00, rolling over both the minutes and the hours.
		assertEquals("2:00:00", contador(diamante));
		pulsarDiamante(diamante);
		assertEquals(R.drawable.diamante_rojo, imagen(diamante));
		pasarSegundos(3);
		// After the second tap stops shining, three more seconds leave the counter where it was.
		assertEquals("2:00:00", contador(diamante));
	}

	@Test
	public void multicolorCambiaCadaSegundoYBrillaEnElColorQueMuestra() {
		WeldaTecActivity diamante = abrir(WeldaTecActivity.MULTICOLOR, 0, 0, 0);
		assertEquals(R.drawable.diamante_blanco, imagen(diamante));
		pasarSegundos(1);
		// Multicolour starts white and shows purple after one second.
		assertEquals(R.drawable.diamante_morado, imagen(diamante));
		pulsarDiamante(diamante);
		assertEquals(R.drawable.diamante_morado_brillo, imagen(diamante));
		pasarSegundos(1);
		// The tap shines in the colour shown at that moment, and the next second moves to orange
		// while still shining; only that one shining second is counted.
		assertEquals(R.drawable.diamante_naranja_brillo, imagen(diamante));
		assertEquals("0:00:01", contador(diamante));
	}

	@Test
	public void elBotonDeColorGuardaElTiempoYAbreLosColores() {
		WeldaTecActivity diamante = abrir(WeldaTecActivity.BLANCO, 0, 0, 0);
		pulsarDiamante(diamante);
		pasarSegundos(5);
		diamante.findViewById(R.id.imgSeleccionColor).performClick();
		// Five shining seconds from zero are saved as 0:0:5 when the colour screen opens.
		comprobarSalida(diamante, ColorActivity.class, "0:0:5");
	}

	@Test
	public void atrasGuardaElTiempoYVuelveAlInicio() {
		WeldaTecActivity diamante = abrir(WeldaTecActivity.BLANCO, 0, 59, 59);
		pulsarDiamante(diamante);
		pasarSegundos(2);
		// Only the key press is sent: 0:59:59 plus two seconds is saved as 1:0:1, with the return
		// to the start screen.
		diamante.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		comprobarSalida(diamante, InicioActivity.class, "1:0:1");
	}

	@Test
	public void unaLlamadaParaElContadorYSuFinLoReanuda() {
		WeldaTecActivity diamante = abrir(WeldaTecActivity.VERDE, 0, 0, 0);
		pulsarDiamante(diamante);
		TelephonyManager telefono = diamante.getSystemService(TelephonyManager.class);
		// A ringing call state stops the counter for the next three seconds.
		shadowOf(telefono).setCallState(TelephonyManager.CALL_STATE_RINGING, "600000000");
		pasarSegundos(3);
		assertEquals("0:00:00", contador(diamante));
		shadowOf(telefono).setCallState(TelephonyManager.CALL_STATE_IDLE);
		pasarSegundos(2);
		// Returning to idle resumes counting, so two more seconds give 0:00:02.
		assertEquals("0:00:02", contador(diamante));
	}

	@Test
	public void unaLlamadaTrasCerrarLaPantallaNoLaReanuda() {
		BaseDeDatos.guardar(WeldaTecActivity.VERDE, 0, 0, 0);
		ActivityController<WeldaTecActivity> pantalla = Robolectric.buildActivity(WeldaTecActivity.class).setup();
		pulsarDiamante(pantalla.get());
		TelephonyManager telefono = pantalla.get().getSystemService(TelephonyManager.class);
		// The screen is fully destroyed before the call ends, and the idle state must not restart
		// counting.
		pantalla.pause().stop().destroy();
		shadowOf(telefono).setCallState(TelephonyManager.CALL_STATE_IDLE);
		pasarSegundos(2);
		assertEquals("0:00:00", contador(pantalla.get()));
	}
}
