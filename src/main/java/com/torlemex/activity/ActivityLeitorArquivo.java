/*
 * Base activity that opens the settings file in onCreate and loads the saved sensitivity into
 * sensibilidade for subclasses. The file holds '#'-separated levels, and the last one counts. A
 * level under the minimum is swapped for the default with a notice. Both streams stay open until
 * onDestroy closes them.
 */
package com.torlemex.activity;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.ixsavio.Arquivo;
import com.util.StaticValues;

import java.io.FileNotFoundException;
import java.io.IOException;

public class ActivityLeitorArquivo extends ActivityVibrator{

	public Arquivo arquivo;
	
	int sensibilidade = StaticValues.SENSIBILIDADE_DEF;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// inicializando arquivo
		try {
			// Arguments run left to right: the append-mode output open creates a missing file, so
			// the input open that follows finds it.
			arquivo = new Arquivo(openFileOutput(StaticValues.NOME_ARQUIVO, Context.MODE_APPEND),
					openFileInput(StaticValues.NOME_ARQUIVO),
					getFileStreamPath(StaticValues.NOME_ARQUIVO));
			Log.i("SENSORACTIVITY", "sucesso na instanciação do arquivo");
		} catch (FileNotFoundException e) {
			e.printStackTrace();
			Log.i("SENSORACTIVITY", "erro na instaanciação do arquivo");
		}

		if (arquivo.GetFile().exists()) {
			try {
				sensibilidade = configurandoLeituraConverteParaInt(arquivo.lerArquivo());
				
				// Only the value in memory is replaced; the low level stays in the file.
				if(sensibilidade < StaticValues.SENSIBILIDADE_MIN)
				{
					Toast aviso = Toast.makeText(ActivityLeitorArquivo.this, 
							"Sensitivity level: " + sensibilidade+" very low. \n"
							+ " Modifying default mode, level: 10.", Toast.LENGTH_SHORT);
					aviso.show();
					
					sensibilidade = StaticValues.SENSIBILIDADE_DEF;
				}else{
					Toast aviso = Toast.makeText(ActivityLeitorArquivo.this, 
							"Sensitivity level: " + sensibilidade, Toast.LENGTH_LONG);
					aviso.show();
				}
				
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Both streams were opened in onCreate, so they are closed when the screen goes.
		try {
			arquivo.fechaArquivo();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public int configurandoLeituraConverteParaInt(String valorLidoDoArquivo)
	{
		// Example: '#5#12' splits into '', '5', '12' and gives 12; an empty file gives one empty
		// part, which is read as 0.
		String[] partes = valorLidoDoArquivo.split("#");
		
		String ultimoValor = partes[partes.length-1];
		
		if(ultimoValor.equals(""))
			ultimoValor = "0";
		
		return Integer.parseInt(ultimoValor);
		
	}
}
