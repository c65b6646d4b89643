/*
 * Start screen with three image buttons. Two of them start another screen and close this one; the
 * third opens a yes/no dialog and closes the activity only on yes. The listeners are attached in
 * onCreate after the layout is inflated. The exit dialog's language is fixed from the device
 * locale at the moment that listener is built.
 */
package com.weldatec.activity;

import java.util.Locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.weldatec.R;

/**
 * Pantalla de inicio: abre el diamante o la información, o pregunta antes de salir de la aplicación.
 */
public class InicioActivity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The content view must be set first, because findViewById below looks the buttons up in
		// menuinicio and would return null before it is inflated.
		setContentView(R.layout.menuinicio);

		ImageView comenzar= (ImageView)findViewById(R.id.imgComenzar);
		comenzar.setOnClickListener(getClickListenerBoton(WeldaTecActivity.class));
		ImageView info= (ImageView)findViewById(R.id.imgInfo);
		info.setOnClickListener(getClickListenerBoton(InfoActivity.class));
		ImageView salir= (ImageView)findViewById(R.id.imgSalir);
		salir.setOnClickListener(getClickListenerBotonSalir());
	}

	/**
	 * Método que controla la pulsación de un botón que lleva a otra pantalla
	 */
	public View.OnClickListener getClickListenerBoton(final Class<?> pantalla){
		// The activity is captured as a Context so the anonymous listener can build the Intent in
		// volver.
		final Context activity = this;
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				volver(activity, pantalla);
			}
		};
		return listener;
	}

	/**
	 * Método que pregunta si se quiere abandonar la aplicación; sólo el sí la cierra
	 */
	public View.OnClickListener getClickListenerBotonSalir(){
		Locale locale = getResources().getConfiguration().locale;
		// For a Spanish locale getISO3Language returns "spa", which selects the Spanish strings;
		// any other language gets the English ones.
		String idioma= locale.getISO3Language();
		final boolean espanyol= idioma != null && (idioma.trim().equalsIgnoreCase("es") ||
				idioma.trim().equalsIgnoreCase("es_") || idioma.trim().equalsIgnoreCase("spa"));
		// One listener serves both dialog buttons. Only BUTTON_POSITIVE calls finish; the negative
		// button just lets the dialog close.
		final DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				if (which == DialogInterface.BUTTON_POSITIVE) {
					finish();
				}
			}
		};
		final Context activity = this;
		View.OnClickListener listener = new View.OnClickListener() {
			public void onClick(View v) {
				// A new dialog is built on each click, so pressing exit again after choosing no
				// shows a fresh dialog.
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setTitle(R.string.app_name);
				builder.setIcon(R.drawable.ic_launcher_aplicacion_dialogo);
				builder.setMessage(espanyol ? R.string.preguntaAbandonarEspanyol : R.string.preguntaAbandonarIngles)
					.setPositiveButton(espanyol ? R.string.siEspanyol : R.string.siIngles, dialogClickListener)
					.setNegativeButton(espanyol ? R.string.noEspanyol : R.string.noIngles, dialogClickListener).show();
			}
		};
		return listener;
	}

	private void volver(Context activity, Class<?> pantalla){
		// Starts the target screen, then sets RESULT_OK and finishes, so this start screen is not
		// left underneath it.
		Intent intent= new Intent(activity, pantalla);
		startActivity(intent);
		this.setResult(RESULT_OK);
		finish();
	}
}
