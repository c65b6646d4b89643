/*
 * Shows a help text in Spanish or English, chosen from the device language, under a MoPub banner,
 * and returns to InicioActivity through its return button. onCreate wires that button, picks the
 * text and starts the banner load; the back key is suppressed, so the button is the intended way
 * out. onDestroy releases the banner created in onCreate.
 */
package com.weldatec.activity;

import java.util.Locale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mopub.mobileads.MoPubErrorCode;
import com.mopub.mobileads.MoPubView;
import com.weldatec.R;

public class InfoActivity extends Activity implements MoPubView.BannerAdListener {
	
	/**
	 * Banner de MoPub
	 */
	private MoPubView moPubView;
	/**
	 * Booleano para la música
	 */
	private boolean audio;
	
	  @Override
	  public void onCreate(Bundle savedInstanceState) {
		    super.onCreate(savedInstanceState);
		    setContentView(R.layout.info);

		    ImageView volver= (ImageView)findViewById(R.id.volverInfo);
		    volver.setOnClickListener(getClickListenerBotonInicio());
		    TextView textoInfo= (TextView)findViewById(R.id.infoTexto);
		    Locale locale = getResources().getConfiguration().locale;
		    String idioma= locale.getISO3Language();
			// The language code is trimmed and compared case-insensitively, so "spa" or "es" both
			// select Spanish; a null code or any other language gets the English text.
			if(idioma != null && (idioma.trim().equalsIgnoreCase("es") ||
					idioma.trim().equalsIgnoreCase("es_") || 
					idioma.trim().equalsIgnoreCase("spa"))){
				textoInfo.setText(R.string.infoEspanyol);
			}else{
				textoInfo.setText(R.string.infoIngles);
			}
			
		    moPubView= (MoPubView)findViewById(R.id.anuncioGoogleInfo);
			// The layout may lack the banner view, so the ad unit, load and listener are only set
			// when it is found; onDestroy relies on the same null check.
			if (moPubView != null) {
				moPubView.setAdUnitId(Constantes.USER_MOPUB);
				moPubView.loadAd();
				moPubView.setBannerAdListener(this); 
			}
		   
	  }

	  
		/**
		 * Método que controla la pulsación del botón del acceso al menú principal
		 */
	    public View.OnClickListener getClickListenerBotonInicio(){
	        // The activity is held in a final local so the anonymous listener can pass it to
	        // volver.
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
	        // Only the first back press skips the superclass handling; held-down repeats with a
	        // repeat count above zero still reach super.onKeyDown.
	        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
	            // Se ignora la tecla atrás
				return false;
	        }

	        return super.onKeyDown(keyCode, event);
	    }
	    
	    private void volver(Context activity){
	    	// This screen returns to InicioActivity, while ColorActivity returns to
	    	// WeldaTecActivity.
	    	Intent intent= new Intent(activity, InicioActivity.class);
			startActivity(intent);
			// The result is set before finish so a caller started for a result receives RESULT_OK.
			this.setResult(RESULT_OK);
			finish();
	    }
	    
	    @Override
		protected void onDestroy() {
			// The banner is destroyed before super.onDestroy runs.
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
