package com.lorraria.joinmessageplus.utils;

public class NormalReplacer{
	public String convertString(String s){
		// Every & becomes a § code prefix, so a plain & in text is also changed. "Tom & Jerry"
		// gives "Tom § Jerry".
		String replaced = s.replace("&", "§");
		return replaced;
	}
}
