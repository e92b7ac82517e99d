/*
 * Screen for picking and saving the motion sensitivity on a seek bar. It inherits the opened
 * settings file and the loaded level, sensibilidade, from ActivityLeitorArquivo, and moves the bar
 * to that level when the file exists. Each bar change posts the activity itself, whose run()
 * rewrites the label. OK appends the level to the file and returns to the start screen.
 */
package com.torlemex.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.util.StaticValues;

import java.io.IOException;

public class ActivityConfig extends ActivityLeitorArquivo implements Runnable{
	
	SeekBar barraSelecao;
	Handler handler2,handler1;
	Button bOK,bDefault;
	TextView valorSelecao;

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_config);
		
		handler1 = new Handler();
		handler2 = new Handler();
		
		barraSelecao = (SeekBar) findViewById(R.id.SeekBar01);
		valorSelecao = (TextView)findViewById(R.id.id_valor_setado);
		bOK = (Button)findViewById(R.id.b_confirma_config);
		bDefault = (Button)findViewById(R.id.b_default);
		
		if(arquivo.GetFile().exists())
		{
			handler1.post(new Runnable() {
				
				@Override
				public void run() {
					barraSelecao.setProgress(sensibilidade);
				}
			});	
		}
		
		barraSelecao.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			
			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				
			}
			
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				
				// Example: dragging to 7 posts run(), which shows 'Valor: 7'.
				handler2.post(ActivityConfig.this);
			}
		});
		
		bOK.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
					
				try {
					// Writes '#7' for level 7; after an earlier '#5' the file reads '#5#7', and
					// the last value, 7, is the one loaded next time.
					arquivo.escreveEmArquivo(""+barraSelecao.getProgress());
					Log.i("CONFIGURACAO", "arquivo escrito com sucesso");
				} catch (IOException e) {
					e.printStackTrace();
					Log.i("CONFIGURACAO", "erro ao ler arquivo "+e.toString());
				}
		    	
				// This screen finishes before the start screen opens, so back from there does not
				// return here.
				finish();
		    	startActivity(new Intent(ActivityConfig.this,ActivityTelaInicial.class));
		    	
		    	Toast aviso = Toast.makeText(ActivityConfig.this, 
				"Configuração salva! \nSensibilidade nível: " + barraSelecao.getProgress(), Toast.LENGTH_SHORT);
				aviso.show();
			}
		});	
		
		bDefault.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// Only moves the bar; nothing is saved until OK.
				barraSelecao.setProgress(StaticValues.valorDefault);
				
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
		startActivity(new Intent(ActivityConfig.this,ActivityTelaInicial.class));
	}
	
	@Override
	public void run() {
		
		valorSelecao.setText("Valor: "+barraSelecao.getProgress());
		
	}

	@Override
	public int configurandoLeituraConverteParaInt(String valorLidoDoArquivo)
	{
		// Same rule as the parent: '#5#12' splits into '', '5', '12' and gives 12, and an empty
		// last part becomes 0.
		String[] partes = valorLidoDoArquivo.split("#");
		
		String ultimoValor = partes[partes.length-1];
		
		if(ultimoValor.equals(""))
			ultimoValor = "0";
		
		
		return Integer.parseInt(ultimoValor);
		
	}
}
