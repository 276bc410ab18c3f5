/*
 * Shows fifteen tappable images; tapping image N opens Puntos_imagen and passes the drawable
 * resource ID puntos_trazoN as an int extra under the key "imagen". The screen holds no state of
 * its own: each listener captures one fixed drawable and starts a new activity on top of this one,
 * leaving this screen on the back stack beneath it. The back key does not pop the stack; it starts
 * Menu and finishes this activity.
 */
package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

public class Puntos_main extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
	    // requestWindowFeature has to run before any content is set, because calling it after
	    // setContentView throws, so it comes ahead of the layout inflation.
	    requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
        setContentView(R.layout.puntos_layout_principal);
        // The helper receives this activity after setContentView, so the inflated layout already
        // exists when it runs.
        Comun.cargarBannerOp(this);
        
        // The cast assumes R.id.imagen1 in puntos_layout_principal is an ImageView. If the id is
        // absent from the layout, findViewById returns null and the next line throws
        // NullPointerException, which aborts onCreate.
        ImageView imagen1 = (ImageView)findViewById(R.id.imagen1);
        // Each anonymous listener hard-codes its own drawable. For example, tapping imagen1 sends
        // R.drawable.puntos_trazo1 as an int resource ID under "imagen", not as an image.
        imagen1.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				// Puntos_main.this is needed because a plain this here would be the anonymous
				// listener, which is not a Context.
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo1);
				// No finish() follows, unlike onBackPressed, so this screen stays under
				// Puntos_imagen and is shown again when that activity closes.
				startActivity(intent);
			}
		}); 
        
        // The remaining blocks repeat the same pattern for imagen2 to imagen15, each mapping to
        // puntos_trazo2 to puntos_trazo15. Adding an image takes both a new view in the layout and
        // another block here.
        ImageView imagen2 = (ImageView)findViewById(R.id.imagen2);
        imagen2.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo2);
				startActivity(intent);
			}
		}); 
        
        ImageView imagen3 = (ImageView)findViewById(R.id.imagen3);
        imagen3.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo3);
				startActivity(intent);
			}
		}); 
        
        ImageView imagen4 = (ImageView)findViewById(R.id.imagen4);
        imagen4.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo4);
				startActivity(intent);
			}
		}); 
        
        ImageView imagen5 = (ImageView)findViewById(R.id.imagen5);
        imagen5.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo5);
				startActivity(intent);
			}
		}); 
        
        ImageView imagen6 = (ImageView)findViewById(R.id.imagen6);
        imagen6.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo6);
				startActivity(intent);
			}
		}); 
        
        ImageView imagen7 = (ImageView)findViewById(R.id.imagen7);
        imagen7.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo7);
				startActivity(intent);
			}
		}); 
        
        ImageView imagen8 = (ImageView)findViewById(R.id.imagen8);
        imagen8.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo8);
				startActivity(intent);
			}
		});  
        
        ImageView imagen9 = (ImageView)findViewById(R.id.imagen9);
        imagen9.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo9);
				startActivity(intent);
			}
		});  
        
        ImageView imagen10 = (ImageView)findViewById(R.id.imagen10);
        imagen10.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo10);
				startActivity(intent);
			}
		});  
        
        ImageView imagen11 = (ImageView)findViewById(R.id.imagen11);
        imagen11.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo11);
				startActivity(intent);
			}
		});  
        
        ImageView imagen12 = (ImageView)findViewById(R.id.imagen12);
        imagen12.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo12);
				startActivity(intent);
			}
		});  
        
        ImageView imagen13 = (ImageView)findViewById(R.id.imagen13);
        imagen13.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo13);
				startActivity(intent);
			}
		});  
        
        ImageView imagen14 = (ImageView)findViewById(R.id.imagen14);
        imagen14.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo14);
				startActivity(intent);
			}
		});  
        
        ImageView imagen15 = (ImageView)findViewById(R.id.imagen15);
        imagen15.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				Intent intent = new Intent(Puntos_main.this, Puntos_imagen.class);
				intent.putExtra("imagen", R.drawable.puntos_trazo15);
				startActivity(intent);
			}
		});  
	}
	
	@Override
	public void onPause(){
	    super.onPause();
	}
	
	/**
	 * Back starts Menu as a fresh activity instead of returning to whatever lay below. finish()
	 * then removes this instance, so it cannot be reached again through the back stack.
	 */
	public void onBackPressed() {
	    Intent i = new Intent(this, Menu.class);
	    this.startActivity(i);
	    this.finish();
	}
	
}
