/*
 * Persists an authorization token and two topic flags in the private "UserData" preferences file
 * through static members. The static initializer opens the file via Loader.context when the class
 * is first used, so that context must already be set. One shared editor serves every setter, and
 * each write is applied asynchronously.
 */
package com.group.darsoone.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.group.darsoone.Loader;

public class DataStore {

	public static SharedPreferences sharedPreferences;
	public static SharedPreferences.Editor editor;
	public static String ShareKey = "UserData";

	static {
		sharedPreferences = Loader.context.getSharedPreferences(ShareKey, Context.MODE_PRIVATE);
		editor = sharedPreferences.edit();

	}

	public static String GetAuthorization() {
		// Null when no token has been stored or after clearAll.
		return sharedPreferences.getString("Authorization", null);
	}

	public static void SetAuthorization(String authorization) {
		editor.putString("Authorization", authorization).apply();
	}

	public static boolean isJoinToAllTopic() {
		return sharedPreferences.getBoolean("TOPIC_ALL", false);
	}

	public static void setJoinToAllTopic(boolean isJoinToAllTopic) {
		editor.putBoolean("TOPIC_ALL", isJoinToAllTopic).apply();
	}

	public static boolean isJoinAppTopic() {
		return sharedPreferences.getBoolean("TOPIC_APP", false);
	}

	public static void setJoinToAppTopic(boolean isJoinAppTopic) {
		editor.putBoolean("TOPIC_APP", isJoinAppTopic).apply();
	}

	public static void clearAll() {
		// Removes every key in UserData, including the token and both topic flags.
		editor.clear();

		editor.apply();
	}

}
