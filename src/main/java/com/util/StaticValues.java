/*
 * Shared speed and sensitivity constants, a config file name, a changeable default sensitivity,
 * and a parser for '#'-separated values.
 */
package com.util;

public class StaticValues {
	public static final int VELOCIDADE_RASE = 45;
	public static final int VELOCIDADE_RASESHURIKEN_DOWN = 40;
	public static final int VELOCIDADE_RASESHURIKEN_UP = 45;
	public static final int SENSIBILIDADE_DEF = 10;
	public static final int SENSIBILIDADE_MIN = 3;
	public static final String NOME_ARQUIVO = "configuracao.txt";

	public static int valorDefault = SENSIBILIDADE_DEF;
	
	// Reads the value after the last '#'; an empty value counts as 0
	public static int configurandoLeituraConverteParaInt(String valorLidoDoArquivo) {
		// Limit -1 keeps trailing empty parts, so "a#" gives an empty last part instead of "a".
		String[] partes = valorLidoDoArquivo.split("#", -1);
		String ultimoValor = partes[partes.length - 1];

		if (ultimoValor.equals(""))
			ultimoValor = "0";

		// Non-numeric text throws NumberFormatException.
		return Integer.parseInt(ultimoValor);
	}
}
