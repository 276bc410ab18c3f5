/*
 * Offers four puzzle thumbnails; a tap assembles a full puzzle description and starts Puzle_juego
 * with it, then finishes this menu. Each description carries a piece count, an int array
 * correspondencia, piece and hole texture paths under gfx/, a background path, and one x,y float
 * pair per piece under the keys "position0", "position1" and so on. The four ImageView fields are
 * filled in onCreate and used only to attach those listeners. onStart and onStop report the
 * visible lifetime to Google Analytics through EasyTracker, and back goes to Menu.
 */
package com.fenriria.juegoanimalesgranja;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;

import com.google.analytics.tracking.android.EasyTracker;

public class Puzzle_main extends Activity{
	
	/**
	 * Assigned once in onCreate and used there only to attach click listeners.
	 */
	private ImageView puzzle1;
	private ImageView puzzle2;
	private ImageView puzzle3;
	private ImageView puzzle4;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This call runs after super.onCreate, which is allowed; what matters is that it precedes
		// setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.puzzle_menu);
        
        puzzle1=(ImageView)findViewById(R.id.puzzle1);
		puzzle2=(ImageView)findViewById(R.id.puzzle2);
		puzzle3=(ImageView)findViewById(R.id.puzzle3);
		puzzle4=(ImageView)findViewById(R.id.puzzle4);
    	
		puzzle1.setOnClickListener(new OnClickListener(){
			public void onClick(View v) 
			{ 	
				// numpiezas bounds the position loop, so position needs at least that many rows or
				// position[i] throws ArrayIndexOutOfBoundsException.
				int numpiezas=5;
				// Slots 1 to 4 get their own index and slot 0 keeps Java's default of 0, giving
				// {0,1,2,3,4}.
				int[] correspondencia = new int[5];
				correspondencia[1]=1;
				correspondencia[2]=2;
				correspondencia[3]=3;
				correspondencia[4]=4;
				
				// Both arrays list piece n and hole n at index n-1, in the same order. For
				// example, index 0 holds "gfx/piezap1n1.png" and "gfx/huecop1n1.png".
				String[]piezasTexture={"gfx/piezap1n1.png","gfx/piezap1n2.png","gfx/piezap1n3.png","gfx/piezap1n4.png","gfx/piezap1n5.png"};
				String[]huecosTexture={"gfx/huecop1n1.png","gfx/huecop1n2.png","gfx/huecop1n3.png","gfx/huecop1n4.png","gfx/huecop1n5.png"};
				
				String fondo="gfx/background1.jpg";
				
				// Each row is one x,y pair in floats; row i is later sent as its own float[]
				// extra.
				float [][]position= {{350f, 278f},{167f, 224f},{382f, 331f},{675f,229f},{298f,372f}};
				
				Intent intent = new Intent(Puzzle_main.this, Puzle_juego.class);
				intent.putExtra("correspondencia", correspondencia);
				intent.putExtra("piezasTexture", piezasTexture);
				intent.putExtra("huecosTexture", huecosTexture);
				intent.putExtra("fondo", fondo);
				intent.putExtra("numpiezas", numpiezas);
				// With numpiezas 5, this sends "position0" = {350,278} through "position4" =
				// {298,372}, so the receiving side gets numpiezas separate extras rather than one
				// 2D array.
				for(int i=0;i<numpiezas;i++){
					intent.putExtra("position"+i, position[i]);
				}
				startActivity(intent);
				// finish() removes this menu, so leaving the game does not return here through the
				// back stack.
				finish();
				
			}
		});
		
		
		puzzle2.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				// Puzzle 2 has six pieces; correspondencia becomes {0,1,2,3,4,5} and position
				// holds six rows.
				int numpiezas=6;
				int[] correspondencia = new int[6];
				correspondencia[1]=1;
				correspondencia[2]=2;
				correspondencia[3]=3;
				correspondencia[4]=4;
				correspondencia[5]=5;
				
				String[]piezasTexture={"gfx/piezap2n1.png","gfx/piezap2n2.png","gfx/piezap2n3.png","gfx/piezap2n4.png","gfx/piezap2n5.png","gfx/piezap2n6.png"};
				String[]huecosTexture={"gfx/huecop2n1.png","gfx/huecop2n2.png","gfx/huecop2n3.png","gfx/huecop2n4.png","gfx/huecop2n5.png","gfx/huecop2n6.png"};
				
				String fondo="gfx/background2.jpg";
				
				float [][]position= {{594f, 275f},{405f, 159f},{322f, 164f},{543f,79f},{447f,251f},{201f,339f}};
				
				Intent intent = new Intent(Puzzle_main.this, Puzle_juego.class);
				intent.putExtra("correspondencia", correspondencia);
				intent.putExtra("piezasTexture", piezasTexture);
				intent.putExtra("huecosTexture", huecosTexture);
				intent.putExtra("fondo", fondo);
				intent.putExtra("numpiezas", numpiezas);
				for(int i=0;i<numpiezas;i++){
					intent.putExtra("position"+i, position[i]);
				}
				startActivity(intent);
				finish();
			}
		});
		
		
		puzzle3.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				// Here correspondencia has six slots, {0,1,2,3,4,5}, while the texture arrays, the
				// position rows and the loop follow numpiezas 5.
				int numpiezas=5;
				int[] correspondencia = new int[6];
				correspondencia[1]=1;
				correspondencia[2]=2;
				correspondencia[3]=3;
				correspondencia[4]=4;
				correspondencia[5]=5;
				
				String[]piezasTexture={"gfx/piezap3n1.png","gfx/piezap3n2.png","gfx/piezap3n3.png","gfx/piezap3n4.png","gfx/piezap3n5.png"};
				String[]huecosTexture={"gfx/huecop3n1.png","gfx/huecop3n2.png","gfx/huecop3n3.png","gfx/huecop3n4.png","gfx/huecop3n5.png"};
				
				String fondo="gfx/background3.jpg";
				
				float [][]position= {{167f, 234f},{433f, 351f},{306f, 356f},{589f,249f},{306f,276f}};
				
				Intent intent = new Intent(Puzzle_main.this, Puzle_juego.class);
				intent.putExtra("correspondencia", correspondencia);
				intent.putExtra("piezasTexture", piezasTexture);
				intent.putExtra("huecosTexture", huecosTexture);
				intent.putExtra("fondo", fondo);
				intent.putExtra("numpiezas", numpiezas);
				for(int i=0;i<numpiezas;i++){
					intent.putExtra("position"+i, position[i]);
				}
				startActivity(intent);
				finish();
				
			}
		});
		
		puzzle4.setOnClickListener(new OnClickListener() 
		{ 
			public void onClick(View v) 
			{ 	
				// Puzzle 4 follows puzzle 2's shape: six pieces, six textures of each kind and six
				// position rows.
				int numpiezas=6;
				int[] correspondencia = new int[6];
				correspondencia[1]=1;
				correspondencia[2]=2;
				correspondencia[3]=3;
				correspondencia[4]=4;
				correspondencia[5]=5;
				
				String[]piezasTexture={"gfx/piezap4n1.png","gfx/piezap4n2.png","gfx/piezap4n3.png","gfx/piezap4n4.png","gfx/piezap4n5.png","gfx/piezap4n6.png"};
				String[]huecosTexture={"gfx/huecop4n1.png","gfx/huecop4n2.png","gfx/huecop4n3.png","gfx/huecop4n4.png","gfx/huecop4n5.png","gfx/huecop4n6.png"};
				
				String fondo="gfx/background4.jpg";
				
				float [][]position= {{516f, 204f},{700f, 331f},{134f, 363f},{473f,371f},{211f,148f},{376f,365f}};
				
				Intent intent = new Intent(Puzzle_main.this, Puzle_juego.class);
				intent.putExtra("correspondencia", correspondencia);
				intent.putExtra("piezasTexture", piezasTexture);
				intent.putExtra("huecosTexture", huecosTexture);
				intent.putExtra("fondo", fondo);
				intent.putExtra("numpiezas", numpiezas);
				for(int i=0;i<numpiezas;i++){
					intent.putExtra("position"+i, position[i]);
				}
				startActivity(intent);
				finish();
				
			}
		});
	        
	}
	
	@Override
	public void onPause(){
	    super.onPause();
	}
	
	/**
	 * Starts Menu, then finish() drops this menu so it is not left underneath.
	 */
	public void onBackPressed() {
	    Intent i = new Intent(this, Menu.class);
	    this.startActivity(i);
	    this.finish();
	}
	
	@Override
	public void onStart() 
	{
	    super.onStart();
	    // activityStart here and activityStop in onStop bracket the visible period, so the two
	    // calls must stay paired.
	    EasyTracker.getInstance(this).activityStart(this);
	}

	@Override
	public void onStop() 
	{
	    super.onStop();
	    EasyTracker.getInstance(this).activityStop(this);
	}
}
