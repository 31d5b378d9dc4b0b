/*
 * Turns every & into §, so "&aHi" becomes "§aHi".
 */
package com.lorraria.joinmessageplus.utils;

public class NormalReplacer{
	public String convertString(String s){
		return s.replace("&", "§");
	}
}
