package com.weldatec.activity;

import java.util.Locale;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.weldatec.R;
import com.weldatec.bbdd.DiamanteBBDD;
import com.weldatec.modelo.Tiempo;

/**
 * Lets the player pick the diamond colour. Each button stores a colour code from 0 to 9 and
 * returns to the main screen; code 9, multicolour, is only offered once the accumulated play time
 * exceeds TIEMPO_CAMBIO.
 */
public class ColorActivity extends Activity implements MoPubView.BannerAdListener  {
	/**Tiempo de cambio para el icono multicolor*/
	private final static long TIEMPO_CAMBIO= 20*24*60*60;  //20 días (expresado en segundos)
	/**
	 * Banner de MoPub
	 */
	private MoPubView moPubView;
	/**
	 * Booleano para la música
	 */
	private boolean audio;
	
	/**
	 * Asigna a cada botón su color; el multicolor sólo se activa con tiempo suficiente acumulado
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
	    super.onCreate(savedInstanceState);
	    setContentView(R.layout.colores);	    
	    
	    ImageView colorBlanco= (ImageView)findViewById(R.id.colorBlanco);
	    colorBlanco.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.BLANCO));
	    ImageView colorAmarillo= (ImageView)findViewById(R.id.colorAmarillo);
	    colorAmarillo.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.AMARILLO));
	    
	    ImageView colorNaranja= (ImageView)findViewById(R.id.colorNaranja);
	    colorNaranja.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.NARANJA));
	    
	    ImageView colorRosa= (ImageView)findViewById(R.id.colorRosa);
	    colorRosa.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.ROSA));

	    ImageView colorRojo= (ImageView)findViewById(R.id.colorRojo);
	    colorRojo.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.ROJO));
	    
	    ImageView colorMorado= (ImageView)findViewById(R.id.colorMorado);
	    colorMorado.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.MORADO));
	    
	    ImageView colorVerde= (ImageView)findViewById(R.id.colorVerde);
	    colorVerde.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.VERDE));
	    
	    ImageView colorAzul= (ImageView)findViewById(R.id.colorAzul);
	    colorAzul.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.AZUL));
	    
	    ImageView colorNegro= (ImageView)findViewById(R.id.colorNegro);
	    colorNegro.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.NEGRO));
	    	    
	    // The time is read before the multicolour button is set up because its image and listener
	    // both depend on it.
	    Tiempo tiempo= obtenerTiempo();
	    ImageView colorMulticolor= (ImageView)findViewById(R.id.colorMulticolor);
	    // Total seconds are rebuilt from hours, minutes and seconds and must be strictly greater
	    // than 20 days. For example, 480 hours is exactly 1,728,000 seconds and still shows the
	    // surprise button. obtenerTiempo returns null when the database cannot be opened, and this
	    // line would then throw.
	    if(tiempo.getHoras()*60*60+tiempo.getMinutos()*60+tiempo.getSegundos()>TIEMPO_CAMBIO){
	    	colorMulticolor.setImageResource(R.drawable.boton_multicolor);
	    	colorMulticolor.setOnClickListener(getClickListenerBotonInicio(WeldaTecActivity.MULTICOLOR));
	    }else{
	    	colorMulticolor.setImageResource(R.drawable.boton_sorpresa);
	    	// Below the threshold the button only shows a message and never saves a colour, so the
	    	// stored colour cannot become 9 from here.
	    	colorMulticolor.setOnClickListener(getClickListenerBotonMasTiempo());
	    }
	    ImageView volver= (ImageView)findViewById(R.id.volverColor);
	    volver.setOnClickListener(getClickListenerBotonInicio());
	    
	    moPubView= (MoPubView)findViewById(R.id.anuncioGoogleColores);
		// The banner is optional in the layout. The listener is attached after loadAd.
		if (moPubView != null) {
			moPubView.setAdUnitId(Constantes.USER_MOPUB);
			moPubView.loadAd();
			moPubView.setBannerAdListener(this); 
		}
	}
	
	/**
	 * Método para generar un ventana de diálogo con un sólo botón y un mensaje a mostrar
	 * @param textoBoton
	 * @param textoMensaje
	 */
	 private void dialogoUnicoBoton(String textoMensaje, String textoBoton){
        DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
		    public void onClick(DialogInterface dialog, int which) {
		        switch (which){
		        case DialogInterface.BUTTON_POSITIVE:
		            //Nada 
		        	break;
		        }
		    }
		};

		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.app_name);
		builder.setIcon(R.drawable.ic_launcher_aplicacion_dialogo);
		builder.setMessage(textoMensaje).setPositiveButton(textoBoton, dialogClickListener).show();
    }
	 
	
	/**
	 * Método para mostrar un mensaje que anime a obtener más tiempo y así poder seleccionar el icono multicolor
	 */
	 public View.OnClickListener getClickListenerBotonMasTiempo(){
        String textoMensaje= "";
        String textoBoton= "";
        
        Locale locale = getResources().getConfiguration().locale;
        String idioma= locale.getISO3Language();
        // getISO3Language returns three-letter codes, so "spa" is the comparison that matches
        // Spanish; anything else gets the English texts.
        if(idioma != null && (idioma.trim().equalsIgnoreCase("es") ||
			idioma.trim().equalsIgnoreCase("es_") || idioma.trim().equalsIgnoreCase("spa"))){
        	textoMensaje= "¡Necesitas más tiempo!";
        	textoBoton= getResources().getString(R.string.botonOkEspanyol);
        }else{
        	textoMensaje= "You need more time!";
        	textoBoton= getResources().getString(R.string.botonOkIngles);
        }
        
        // The texts are chosen once, when the listener is built, so a language change after
        // onCreate does not update the message.
        final String textoMensajeFinal= textoMensaje;
        final String textoBotonFinal= textoBoton;
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
            	dialogoUnicoBoton(textoMensajeFinal, textoBotonFinal);
            }
        };
        return listener;
    }
	 
	 /**
	  * Método para obtener la cantidad de tiempo acumulada de juego
	  */
	 private Tiempo obtenerTiempo(){
		SQLiteDatabase db;
		//Se abre base de datos y obtiene los datos de tiempo
		String nombreBase= getResources().getString(R.string.app_name_bd);
		// The database name comes from a string resource and the schema version is fixed at 1, so
		// every screen using DiamanteBBDD must pass the same values.
		DiamanteBBDD usdbh = new DiamanteBBDD(this, nombreBase,
				null, 1);
	    db = usdbh.getReadableDatabase();
		Tiempo tiempo= null;
		if (db != null) {
			tiempo= DiamanteBBDD.getTiempo(db, this);
			db.close();
		}
		return tiempo;
	 }
	 
	/**
	 * Método que guarda el color elegido y vuelve al menú principal
	 */
    public View.OnClickListener getClickListenerBotonInicio(int color){
        // The listener closes over the colour code and the activity, so each button keeps its own
        // value after onCreate returns.
        final Context activity = this;
        final int colorElegido= color;
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
            	// The colour is saved before leaving so the next screen reads the new value.
            	guardarColorBBDD(colorElegido);
            	volver(activity);
            }
        };
        return listener;
    }
    
    /**
     * Método que guarda en la base de datos el color de los diamantes a utilizar
     * @param color
     */
    private void guardarColorBBDD(int color){
    	SQLiteDatabase db;
		//Se abre base de datos y se guarda el color
		String nombreBase= getResources().getString(R.string.app_name_bd);
		DiamanteBBDD usdbh = new DiamanteBBDD(this, nombreBase,
				null, 1);
	    // A readable database is used for the update; the helper is opened and closed on every
	    // call.
	    db = usdbh.getReadableDatabase();
		if (db != null) {
			DiamanteBBDD.actualizarColor(db, this, color);
			db.close();
		}
    }

    
	/**
	 * Método que controla la pulsación del botón del acceso al menú principal
	 */
    public View.OnClickListener getClickListenerBotonInicio(){
        final Context activity = this;
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
            	volver(activity);
            }
        };
        return listener;
    }
   
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press of Back is swallowed and the activity stays open; leaving is only
        // possible through the on-screen buttons. Repeats and other keys fall through to the
        // default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            // Se ignora la tecla atrás
			return false;
        }

        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Starts WeldaTecActivity explicitly and finishes this one, so navigation never relies on
     * the back stack.
     */
    private void volver(Context activity){
    	Intent intent= new Intent(activity, WeldaTecActivity.class);
		startActivity(intent);
		this.setResult(RESULT_OK);
		finish();
    }
    
    @Override
	protected void onDestroy() {
		// The banner is released before super.onDestroy; it is null when the layout has no MoPub
		// view.
		if (moPubView != null) {
			moPubView.destroy();
		}
		super.onDestroy();
	}

	@Override
	protected void onStop(){
		super.onStop();
	}
	
	@Override
	public void onStart(){
		super.onStart();
	}
	
	@Override
	protected void onPause(){
		super.onPause();
	}
	
	@Override
	protected void onResume(){
		super.onResume();
	}
    

    /**
	 * Métodos para controlar los anuncios de MoPub
	 * Son obligatorios por implementar MoPubView.BannerAdListener
	 */
	@Override
	public void onBannerLoaded(MoPubView banner) {
	}

	@Override
	public void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode) {
		
	}

	@Override
	public void onBannerClicked(MoPubView banner) {
	}

	@Override
	public void onBannerExpanded(MoPubView banner) {
		
	}

	@Override
	public void onBannerCollapsed(MoPubView banner) {
		
	}
}
