/*
 * Holds an already opened output stream, input stream and file handle for one small text file.
 * Each write puts a '#' before the text, and a read returns whatever the input stream still holds
 * as one string.
 */
package com.ixsavio;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class Arquivo {

	private FileOutputStream fileOut;
	private FileInputStream fileInput;
	private File file;

	public Arquivo (FileOutputStream fileOutputStream, FileInputStream fileInputStream, File arquivo){

		fileOut = fileOutputStream;
		fileInput = fileInputStream;
		file = arquivo;

		Log.i("OBJ ARQUIVO", "Arquivo instanciado com sucesso");
	}

	public void escreveEmArquivo(String texto) throws IOException
	{
		fileOut.write("#".getBytes());
		fileOut.write(texto.getBytes());
		// The output stream is closed after every write, so one Arquivo takes one write.
		fileOut.close();

		Log.i("OBJ ARQUIVO", "Valor escrito com sucesso, valor = " + texto);
	}

	public String lerArquivo() throws IOException{

		String conteudo = null;

		if(file.exists())
		{
			// available() sizes the buffer, and a single read then fills it.
			int tamanho = fileInput.available();
			byte[] buffer = new byte[tamanho];
			fileInput.read(buffer);
			conteudo = new String(buffer);
		}else{

			Log.i("OBJ ARQUIVO","o arquivo não existe");
		}

		return conteudo;
	}

	public void fechaArquivo() throws IOException
	{
		fileOut.close();
		fileInput.close();
	}

	public File GetFile()
	{
		return file;
	}
}
