/*
 * Signs request parameters. buildSignString sorts the key-value pairs by key, joins them as a
 * query string and appends the SDK's unique key. signUrl takes the pairs from a URL's query,
 * hashes that sign string with Md5Utils.md5 and appends the digest as a signature parameter. The
 * signer and the verifier must agree on the exact sort order and joining.
 */
package com.jalvaza.sdk.util;

import android.text.TextUtils;

import com.jalvaza.sdk.api.LewanSDK;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtils {
	public static String buildSignString(Map<String, String> paramsMap){
		String signStr="";
		// sortParams returns null for a null or empty map, so the map passed in must hold at least
		// one entry.
		paramsMap = sortParams(paramsMap);
		Iterator<String> keys = paramsMap.keySet().iterator();
		while (keys.hasNext()) {
			String key = keys.next();
			if (TextUtils.isEmpty(signStr)) {
				signStr+=key+"="+paramsMap.get(key);
			}else {
				signStr+="&"+key+"="+paramsMap.get(key);
			}
		}
		// The unique key follows with no separator, e.g. {b=2, a=1} with key K gives "a=1&b=2K".
		signStr+= LewanSDK.getInstance().mUniquekey;	
		return signStr;
	}

	public static Map<String, String> sortParams(Map<String, String> requestParams) {
		if (requestParams == null || requestParams.isEmpty()) {
			return null;
		} else {
			Map<String, String> sMap = new TreeMap<String, String>(new KeyComparator());
			sMap.putAll(requestParams);

			return sMap;
		}
	}

	public static class KeyComparator implements Comparator {
		@Override
		public int compare(Object obj1, Object obj2) {
			// The order comes from String.compareTo on UTF-16 code units, so uppercase keys sort
			// before lowercase ones.
			return compareKeys((String) obj1, (String) obj2);
		}

		public int compareKeys(String key1Str, String key2Str) {
			// compare keys alphabetically
			return key1Str.compareTo(key2Str);
		}
	}
	
	/**
	 * 直接对url进行验签
	 * 
	 * @param url
	 * @return
	 */
	public static String signUrl(String url){

		Logger.info("String=", "url="+url);
		
		// Only the text between the first '?' and any second '?' is read, so the URL must contain
		// '?' followed by the query.
		String[] httpParams = url.split("[?]");

		String[] httpKeyValue =httpParams[1].split("&");

		Map<String, String> paramsMap=new TreeMap<String, String>();

		for (int i = 0; i < httpKeyValue.length; i++) {
			// Each pair is split on '='; a pair with an empty value or no '=' is signed with an
			// empty value. A later duplicate key overwrites the earlier one.
			String[] keyValue = httpKeyValue[i].split("=");
			// split("=") also drops text after a second '=', so "t=a=b" is signed as t=a.
			paramsMap.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
		}

		// Example: "path?b=2&a=1" signs "a=1&b=2" plus the key, and the URL comes back unchanged
		// with "&signature=" and the lowercase MD5 hex appended.
		String signature = SignUtils.buildSignString(paramsMap);
		return url+"&signature="+Md5Utils.md5(signature);
	}
}
