/*
 * Shows a diamond image that the user taps to switch between a plain and a glowing version. While
 * it glows, a once-a-second task advances an hours:minutes:seconds counter drawn in a digital
 * font. The chosen colour and the accumulated time are read from a SQLite database in onCreate,
 * and the time is written back before leaving for the colour picker or the start screen. For the
 * multicolour choice, a second task swaps the image to the next colour each second and keeps its
 * glow state. Both tasks are cancelled on pause, stop, destroy and incoming or answered calls, and
 * restarted on resume; the image's view tag, holding the current drawable id, is the state they
 * share.
 */
package com.weldatec.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.weldatec.R;
import com.weldatec.bbdd.DiamanteBBDD;
import com.weldatec.modelo.Tiempo;

public class WeldaTecActivity extends  Activity implements MoPubView.BannerAdListener {
	
	/**
	 * Colour codes compared against colorElegido; MULTICOLOR is the only code with no drawable of
	 * its own, so getRecursoDiamanteColor returns -1 for it.
	 */
	public static final int BLANCO          = 0;
	public static final int ROJO            = 1;
	public static final int AZUL            = 2;
	public static final int VERDE           = 3;
	public static final int AMARILLO        = 4;	
	public static final int MORADO          = 5;
	public static final int NARANJA         = 6;
	public static final int ROSA            = 7;
	public static final int NEGRO           = 8;	
	public static final int MULTICOLOR      = 9;
	
	/**
	 * Set once in onCreate from the database and not changed anywhere else in this class; it stays
	 * BLANCO if the database cannot be opened.
	 */
	private int colorElegido = BLANCO;

	/**
	 * Kept in a field so desRegistrarListenerLlamada can pass the same instance with LISTEN_NONE
	 * and stop its callbacks.
	 */
	private PhoneStateListener phoneStateListener = null;
	
	private MoPubView moPubView;

    /**
     * Separate handlers let the counter and the colour cycle be cancelled independently with
     * removeCallbacks.
     */
    private  Handler cuentaSegundosHandler = new Handler();
    private  Handler cambiaColorHandler = new Handler();

    /**
     * Restored from the database in onCreate and saved by guardarTiempo; hours have no upper
     * limit, so the display may show more than two hour digits.
     */
    private int contadorSegundos = 0;
    private int contadorMinutos = 0;
    private int contadorHoras = 0;

    private Runnable cuentaSegundosTask = new Runnable() {
        
    	public void run() {
        
    		// Carries seconds into minutes and minutes into hours; for example 0:59:59 becomes
    		// seconds 60→0, minutes 60→0, hours 1, and is shown as "1:00:00".
    		contadorSegundos++;
    		if (contadorSegundos == 60) {
    			contadorSegundos = 0;
    			contadorMinutos++;
    		}
    	    
    		if (contadorMinutos == 60) {
    			contadorMinutos = 0;
    			contadorHoras++;
    		}
    		
    		TextView textoSegundos = (TextView) findViewById(R.id.segundosBrillo);
    		textoSegundos.setText(Integer.toString(contadorHoras)+":"+String.format("%02d", contadorMinutos)+":"+String.format("%02d", contadorSegundos));
    		// Removing before posting keeps at most one pending run, so the counter cannot advance
    		// twice in the same second.
    		cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
    		cuentaSegundosHandler.postDelayed(cuentaSegundosTask, 1000);
        }
    
    };
    
    private Runnable cambiaColorTask = new Runnable() {
        
    	public void run() {
    	
    		// Clears any pending run, then reschedules only while the choice is MULTICOLOR; for a
    		// single colour, a posted run does nothing and ends the cycle.
    		cambiaColorHandler.removeCallbacks(cambiaColorTask);
    		if (colorElegido == MULTICOLOR) {
    			ImageView imageDiamante = (ImageView) findViewById(R.id.imgDiamante);
    			// The tag holds the current drawable id as an Integer; onCreate sets it before any
    			// task is posted or onResume reads it.
    			int imagenActual = ((Integer)imageDiamante.getTag()).intValue();
    			int imagenNueva = getRecursoSiguienteDiamante(imagenActual);
    			imageDiamante.setTag(imagenNueva);
    			imageDiamante.setImageResource(imagenNueva);
    			cambiaColorHandler.postDelayed(cambiaColorTask, 1000);
    		}          
        }
    
    };
	
	@Override
    public void onCreate(Bundle savedInstanceState) {
        
		super.onCreate(savedInstanceState);     
        setContentView(R.layout.diamante);    	
    	
    	/* Obtenemos el color elegido */
    	colorElegido = obtenerColorBBDD();    	    	
    	
    	// El phonestatelistener detecta llamadas entrantes
        phoneStateListener = new PhoneStateListener() {
        
        	public void onCallStateChanged(int state, String incomingNumber) {
        		// The lifecycle methods are called directly so the timers stop during a call and
        		// restart when it ends.
        		if (state == TelephonyManager.CALL_STATE_RINGING) {
        			onPause();
        		}    					
        		else if (state == TelephonyManager.CALL_STATE_IDLE) {
        			onResume();
        		}
        		else if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
        			onPause();
        		}
        		super.onCallStateChanged(state, incomingNumber);
        	}
        	
        };
        
        /* Obtenemos el tiempo acumulado*/
        Tiempo tiempo = obtenerTiempo();
        // Null when nothing is stored or the database could not be opened, and then all three
        // counters start at zero.
        if (tiempo != null) {
        	contadorHoras = tiempo.getHoras();
        	contadorMinutos = tiempo.getMinutos();
        	contadorSegundos = tiempo.getSegundos();
        }        
        
        /* Cargo el listener de la imagen del diamante */
        ImageView imageDiamante = (ImageView) findViewById(R.id.imgDiamante);
        imageDiamante.setOnClickListener(getClickListenerDiamante());
        // A result of -1 means multicolour: the diamond starts white and the colour cycle is
        // scheduled one second later.
        int imagenDiamante = getRecursoDiamanteColor(colorElegido);
        if (imagenDiamante == -1) {
        	/* Si el diamante es multicolor */
        	imagenDiamante = getRecursoDiamanteColor(BLANCO);
        	// onResume runs after onCreate and removes then reposts this task, so only one colour
        	// step stays pending.
        	cambiaColorHandler.postDelayed(cambiaColorTask, 1000);        	
        }
        // The tag has to be set here, because onResume, the tap handler and the colour task all
        // read it back with a cast to Integer.
        imageDiamante.setTag(imagenDiamante);
        imageDiamante.setImageResource(imagenDiamante);
        TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
        	// From here on, the listener calls onPause and onResume of this activity when the call
        	// state changes, until it is unregistered.
        	mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_CALL_STATE);
        }			
        
        /* Cargo el listener de la imagen de la selección de color */
        ImageView imageColor = (ImageView) findViewById(R.id.imgSeleccionColor);
        imageColor.setOnClickListener(getClickListenerBotonSeleccionColor());
        
    	/* asi se crea tipo de letra */
    	Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/digital.ttf");
    
    	/* ponemos el texto en el textview */
    	TextView textoSegundos = (TextView) findViewById(R.id.segundosBrillo);
    	textoSegundos.setText(Integer.toString(contadorHoras)+":"+String.format("%02d", contadorMinutos)+":"+String.format("%02d", contadorSegundos));
    	textoSegundos.setTypeface(tf);
    	// Enlarges the digital-font counter to one and a half times its current size, in pixels.
    	textoSegundos.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (textoSegundos.getTextSize() * 1.5));
        
    	/* Cargamos uno de los banner de Mopub */
    	moPubView = (MoPubView) findViewById(R.id.anuncioGoogleDiamante);
    	// findViewById returns null when the layout has no view with that id, and then ad setup is
    	// skipped.
    	if (moPubView != null) {
    		moPubView.setAdUnitId(Constantes.USER_MOPUB);
    		moPubView.loadAd();
    		moPubView.setBannerAdListener(this);		
    	}

    }
    
    /**
     * Maps a colour code to its plain drawable; an unknown code falls back to white, and
     * MULTICOLOR gives -1.
     */
    private int getRecursoDiamanteColor(int color) {
    
    	int i = R.drawable.diamante_blanco;
    	if (color == AMARILLO) {
			i = R.drawable.diamante_amarillo;
		}
		else if (color == AZUL) {
			i = R.drawable.diamante_azul;
		}
		else if (color == BLANCO) {
			i = R.drawable.diamante_blanco;
		}
		else if (color == MORADO) {
			i = R.drawable.diamante_morado;
		}
		else if (color == NARANJA) {
			i = R.drawable.diamante_naranja;
		}
		else if (color == NEGRO) {
			i = R.drawable.diamante_negro;
		}
		else if (color == ROJO) {
			i = R.drawable.diamante_rojo;
		}
		else if (color == ROSA) {
			i = R.drawable.diamante_rosa;
		}
		else if (color == VERDE) {
			i = R.drawable.diamante_verde;			
		}
		else if (color == MULTICOLOR) {
			i = -1;
		}
    	return i;
    }
    
    /**
     * Toggles between the plain and the glowing drawable of one colour. For example, AZUL with
     * diamante_azul gives diamante_azul_brillo, and AZUL with any other image, including
     * diamante_azul_brillo, gives diamante_azul. Any colour code outside the nine listed gives
     * plain white. The initial value is always overwritten by one of the branches.
     */
    private int getRecursoOpuestoDiamanteColor(int color, int imagenActual) {
    	
    	int i = R.drawable.diamante_amarillo;
    	if (color == AMARILLO && imagenActual == R.drawable.diamante_amarillo) {
			i = R.drawable.diamante_amarillo_brillo;
		}
    	else if (color == AMARILLO) {
			i = R.drawable.diamante_amarillo;
		}    		
    	else if (color == AZUL && imagenActual == R.drawable.diamante_azul) {
			i = R.drawable.diamante_azul_brillo;
		}
    	else if (color == AZUL) {
			i = R.drawable.diamante_azul;
		}    		
    	else if (color == BLANCO && imagenActual == R.drawable.diamante_blanco) {
			i = R.drawable.diamante_blanco_brillo;
		}
    	else if (color == BLANCO) {
			i = R.drawable.diamante_blanco;
		}
		else if (color == MORADO && imagenActual == R.drawable.diamante_morado) {
			i = R.drawable.diamante_morado_brillo;
		}
		else if (color == MORADO) {
			i = R.drawable.diamante_morado;
		}		
		else if (color == NARANJA && imagenActual == R.drawable.diamante_naranja) {
			i = R.drawable.diamante_naranja_brillo;
		}
		else if (color == NARANJA) {
			i = R.drawable.diamante_naranja;
		}		
		else if (color == NEGRO && imagenActual == R.drawable.diamante_negro) {
			i = R.drawable.diamante_negro_brillo;
		}
		else if (color == NEGRO) {
			i = R.drawable.diamante_negro;
		}		
		else if (color == ROJO && imagenActual == R.drawable.diamante_rojo) {
			i = R.drawable.diamante_rojo_brillo;
		}
		else if (color == ROJO) {
			i = R.drawable.diamante_rojo;
		}		
		else if (color == ROSA && imagenActual == R.drawable.diamante_rosa) {
			i = R.drawable.diamante_rosa_brillo;
		}
		else if (color == ROSA) {
			i = R.drawable.diamante_rosa;
		}		
		else if (color == VERDE && imagenActual == R.drawable.diamante_verde) {
			i = R.drawable.diamante_verde_brillo;
		}
		else if (color == VERDE) {
			i = R.drawable.diamante_verde;			
		}
		else {
			i = R.drawable.diamante_blanco;
		}
    	return i;
    }
    
    /**
     * Reverse mapping from either variant of a drawable to its colour code, used when the colour
     * cycle has moved the image away from the stored choice; an unrecognised id gives BLANCO.
     */
    private int getColorElegidoSegunImagen(int imagenActual) {
    	
    	int i = BLANCO;
    	if (imagenActual == R.drawable.diamante_amarillo || 
    	    imagenActual == R.drawable.diamante_amarillo_brillo) {
			i = AMARILLO;
		}
    	else if (imagenActual == R.drawable.diamante_azul||
    	  	     imagenActual == R.drawable.diamante_azul_brillo) {
			i = AZUL;
		}
    	else if (imagenActual == R.drawable.diamante_blanco||
    	   	     imagenActual == R.drawable.diamante_blanco_brillo) {
			i = BLANCO;
		}
		else if (imagenActual == R.drawable.diamante_morado||
		         imagenActual == R.drawable.diamante_morado_brillo) {
			i = MORADO;
		}		
		else if (imagenActual == R.drawable.diamante_naranja||
		         imagenActual == R.drawable.diamante_naranja_brillo) {
			i = NARANJA;
		}		
		else if (imagenActual == R.drawable.diamante_negro||
		         imagenActual == R.drawable.diamante_negro_brillo) {
			i = NEGRO;
		}		
		else if (imagenActual == R.drawable.diamante_rojo||
		         imagenActual == R.drawable.diamante_rojo_brillo) {
			i = ROJO;
		}		
		else if (imagenActual == R.drawable.diamante_rosa||
		         imagenActual == R.drawable.diamante_rosa_brillo) {
			i = ROSA;
		}		
		else if (imagenActual == R.drawable.diamante_verde||
			     imagenActual == R.drawable.diamante_verde_brillo) {
			i = VERDE;			
		}
		
    	return i;
    }
    
    /**
     * Steps through amarillo, azul, blanco, morado, naranja, negro, rojo, rosa and verde, then
     * back to amarillo, keeping the glow state. For example, diamante_rojo_brillo gives
     * diamante_rosa_brillo. An unrecognised id restarts the cycle at plain white.
     */
    private int getRecursoSiguienteDiamante(int imagenActual) {
    	
    	int i = imagenActual == R.drawable.diamante_amarillo ?
    				R.drawable.diamante_azul : 
    			imagenActual == R.drawable.diamante_amarillo_brillo ? 
    				R.drawable.diamante_azul_brillo :
    			imagenActual == R.drawable.diamante_azul ?
    				R.drawable.diamante_blanco :
    			imagenActual == R.drawable.diamante_azul_brillo ?
    				R.drawable.diamante_blanco_brillo :
				imagenActual == R.drawable.diamante_blanco ?
    				R.drawable.diamante_morado :
    			imagenActual == R.drawable.diamante_blanco_brillo ?
    				R.drawable.diamante_morado_brillo :
			    imagenActual == R.drawable.diamante_morado ?
    				R.drawable.diamante_naranja :
    			imagenActual == R.drawable.diamante_morado_brillo ?
    				R.drawable.diamante_naranja_brillo :
				imagenActual == R.drawable.diamante_naranja ?
    				R.drawable.diamante_negro :
				imagenActual == R.drawable.diamante_naranja_brillo ?
	    			R.drawable.diamante_negro_brillo :	
				imagenActual == R.drawable.diamante_negro ?
					R.drawable.diamante_rojo :
				imagenActual == R.drawable.diamante_negro_brillo ?
					R.drawable.diamante_rojo_brillo :
				imagenActual == R.drawable.diamante_rojo ?
					R.drawable.diamante_rosa :
				imagenActual == R.drawable.diamante_rojo_brillo ?
					R.drawable.diamante_rosa_brillo :
				imagenActual == R.drawable.diamante_rosa ?
					R.drawable.diamante_verde :
				imagenActual == R.drawable.diamante_rosa_brillo ?
					R.drawable.diamante_verde_brillo :
				imagenActual == R.drawable.diamante_verde ?
					R.drawable.diamante_amarillo :
				imagenActual == R.drawable.diamante_verde_brillo ?
					R.drawable.diamante_amarillo_brillo :					
						R.drawable.diamante_blanco;    					
    	return i;
    }    
    
    /**
     * True only for the nine glowing drawables; this decides whether the second counter should be
     * running.
     */
    public boolean isDiamanteBrillo(int idRecurso) {
    
    	return idRecurso == R.drawable.diamante_amarillo_brillo || 
		idRecurso == R.drawable.diamante_azul_brillo ||
		idRecurso == R.drawable.diamante_blanco_brillo ||
		idRecurso == R.drawable.diamante_morado_brillo ||
		idRecurso == R.drawable.diamante_naranja_brillo ||
		idRecurso == R.drawable.diamante_verde_brillo ||
		idRecurso == R.drawable.diamante_negro_brillo ||
		idRecurso == R.drawable.diamante_rojo_brillo ||
		idRecurso == R.drawable.diamante_rosa_brillo;    	
    }
    
    public View.OnClickListener getClickListenerDiamante() {
    
    	View.OnClickListener listener = new View.OnClickListener() {
		
    		// Each tap toggles glow on the current colour and restarts both tasks from the moment
    		// of the tap.
    		public void onClick(View v) {
		
    			// Cancelling the pending colour step makes the one-second cycle restart from this
    			// tap.
    			cambiaColorHandler.removeCallbacks(cambiaColorTask);
    			ImageView imageDiamante = (ImageView) findViewById(R.id.imgDiamante);
    			/* Obtenemos el tag del recurso de la imagen */
    			int imagenActual = ((Integer)imageDiamante.getTag()).intValue();
    			/* Obtenemos el color del diamante elegido */
    			int colorElegidoSegunImagen = colorElegido;
    			/* Si es el multicolor, cogemos el color segun la imagen actual */
    			if (colorElegido == MULTICOLOR) {
    				// In multicolour mode the toggle must use the colour currently displayed,
    				// since MULTICOLOR has no glow drawable of its own.
    				colorElegidoSegunImagen = getColorElegidoSegunImagen(imagenActual);
    			}
    			/* Obtenemos el recurso contrario a la imagen actual */
    			int imagenNueva = getRecursoOpuestoDiamanteColor(colorElegidoSegunImagen, imagenActual);
    			imageDiamante.setTag(imagenNueva);
    			imageDiamante.setImageResource(imagenNueva);
    			/* Paramos el handler de los segundos */
    			cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
    			/* Si es atributo es brillo, lo arrancamos */
    			if (isDiamanteBrillo(imagenNueva)) {
    				// Counting runs only while the diamond glows; switching back to plain pauses
    				// it and keeps the accumulated values.
    				cuentaSegundosHandler.postDelayed(cuentaSegundosTask, 1000);    				
    			}
    			// Posted unconditionally; the task reschedules itself only for MULTICOLOR, so for
    			// a single colour this post runs once and stops.
    			cambiaColorHandler.postDelayed(cambiaColorTask, 1000);          
    		}
    	};
    	
    	return listener;
    	
    }
    
	public View.OnClickListener getClickListenerBotonSeleccionColor() {
	
		final WeldaTecActivity activity = this;
		
		View.OnClickListener listener = new View.OnClickListener() {
			
    		public void onClick(View v) {
				
    			/* Nos desregistramos del listener de llamada */
    			desRegistrarListenerLlamada();
    			// Unregistering first keeps call events from resuming the tasks while leaving. The
    			// counters are saved before finish so a later onCreate can restore them through
    			// obtenerTiempo.
    			guardarTiempo();
    	        // Creamos el Intent para poder llamar a la actividad ColorActivity
    	        Intent intent = new Intent(activity, ColorActivity.class);
    	        startActivity(intent);
    	        setResult(Activity.RESULT_OK);
    	        finish();
    		}
		    			
		};
		
		return listener;
	
	}
	
	/**
	 * Opens a new helper with version 1 on each call and closes the database once the colour is
	 * read; it returns BLANCO when no database is obtained.
	 */
	private int obtenerColorBBDD() {
		
		int color = BLANCO;
		
		// Obtenemos la instancia de la Base de datos
	    String nombreBase = getResources().getString(R.string.app_name_bd);
	    DiamanteBBDD usdbh = new DiamanteBBDD(this, nombreBase, null, 1);
	    SQLiteDatabase db = usdbh.getReadableDatabase();
	    
	 	// Comprobamos la instancia
	    if (db != null) {
	    	
	    	color = DiamanteBBDD.getColor(db, this);
	    	
	    	// cerramos la SQLiteDataBase
	    	db.close();    	
	    }
		
	    return color;
	    
	}

	/**
	 * Same open, read and close pattern as obtenerColorBBDD; it returns null when no database is
	 * obtained.
	 */
	private Tiempo obtenerTiempo() {

		Tiempo tiempo = null;
		
		// Obtenemos la instancia de la Base de datos
	    String nombreBase = getResources().getString(R.string.app_name_bd);
	    DiamanteBBDD usdbh = new DiamanteBBDD(this, nombreBase, null, 1);
	    SQLiteDatabase db = usdbh.getReadableDatabase();
	    
	 	// Comprobamos la instancia
	    if (db != null) {
	    	
	    	tiempo = DiamanteBBDD.getTiempo(db, this);
	    	
	    	// cerramos la SQLiteDataBase
	    	db.close();    	
	    }
		
	    return tiempo;
	
	}
	
	/**
	 * Persists the three counters with the same open and close pattern; nothing is saved if no
	 * database is obtained.
	 */
	private void guardarTiempo() {
		
		// Obtenemos la instancia de la Base de datos
	    String nombreBase = getResources().getString(R.string.app_name_bd);
	    DiamanteBBDD usdbh = new DiamanteBBDD(this, nombreBase, null, 1);
	    SQLiteDatabase db = usdbh.getReadableDatabase();
	    
	 	// Comprobamos la instancia
	    if (db != null) {
	    
	    	DiamanteBBDD.actualizarTiempo(db, this, contadorHoras, contadorMinutos, contadorSegundos);
	    	
	    	// cerramos la SQLiteDataBase
	    	db.close();    	
	    }
	
	}
    
	@Override
    protected void onDestroy() {
        // Stops call-state callbacks, which would otherwise keep invoking onPause and onResume on
        // this activity after it is gone.
        desRegistrarListenerLlamada();
        if (moPubView != null) {
        	moPubView.destroy();
        }
        super.onDestroy();
        cambiaColorHandler.removeCallbacks(cambiaColorTask);
        cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
    }		
    
	@Override
	protected void onStop() {
		super.onStop();
		// Cancels both tasks so the counter does not advance while the activity is not visible.
		cambiaColorHandler.removeCallbacks(cambiaColorTask);
        cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
	}

	@Override
	public void onStart() {		
		super.onStart();		
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Also reached from the phone listener when a call rings or is answered, which freezes the
		// counter during the call.
		cambiaColorHandler.removeCallbacks(cambiaColorTask);
		cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removing first matters because the phone listener can call this while the activity is
		// already resumed; posting twice would make the counter advance twice per second.
		cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
		cambiaColorHandler.removeCallbacks(cambiaColorTask);
		ImageView imageDiamante = (ImageView) findViewById(R.id.imgDiamante);
		int imagenActual = ((Integer)imageDiamante.getTag()).intValue();
		// Resumes counting only if the stored image is a glowing one, and resumes cycling only for
		// MULTICOLOR.
		if (isDiamanteBrillo(imagenActual)) {
			cuentaSegundosHandler.postDelayed(cuentaSegundosTask, 1000);
		}
		if (colorElegido == MULTICOLOR) {
			cambiaColorHandler.postDelayed(cambiaColorTask, 1000);
		}
	}
	
	/**
	 * Nos desregistramos del listener de llamada
	 */
	private void desRegistrarListenerLlamada() {
		TelephonyManager mgr = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
        if (mgr != null) {
        	if (phoneStateListener != null) {
        		// LISTEN_NONE detaches this listener; the null check covers a call made before
        		// onCreate created it.
        		mgr.listen(phoneStateListener,PhoneStateListener.LISTEN_NONE);
        	}
        }		
        
	}
	
	@Override
	public boolean onKeyDown (int keyCode, KeyEvent event) {
	
		switch (keyCode) {

	    // The repeat-count check makes a held back key go to the start screen only once. The key
	    // event is still passed to super afterwards.
	    case KeyEvent.KEYCODE_BACK:
	    
	    	/* Al pulsar atrás volvemos a la actividad de inicio */
	    	if(event.getRepeatCount() == 0){
	    		volver(this);
	    	}
	        break;
	    }
		return super.onKeyDown(keyCode, event);
	
	}
	
	/**
	 * Nos vamos para la actividad de inicio, simulando el boton atrás 
	 * @param context
	 */
	private void volver(Context context) {
	
        // Stops both tasks, then persists the counters before handing over to the start screen and
        // finishing.
        cuentaSegundosHandler.removeCallbacks(cuentaSegundosTask);
        cambiaColorHandler.removeCallbacks(cambiaColorTask);
        guardarTiempo();
        // Creamos el Intent para poder llamar a la actividad InicioActivity
        Intent intent = new Intent(context, InicioActivity.class);
        startActivity(intent);
        setResult (Activity.RESULT_OK);
        finish();
    
	}
	
	@Override
	public void onBannerLoaded(MoPubView banner) {
		// Do nothing
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		// Do nothing
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
		// Do nothing
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		// Do nothing
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		// Do nothing
	}
	
	
}
