/*
 * Static helpers that build send intents, plus process-wide static holders for an application
 * Context and three boolean flags. createEmailIntent copies the recipient, body, subject and CC
 * from a parsed MailTo into an ACTION_SEND intent. shareText joins the title and URL on a newline
 * and starts a plain-text send from the caller's context. Each getter returns the value its setter
 * last stored, which is null or false before any call.
 */
package com.jalvatra.web.browser.utils;

import android.content.Context;
import android.content.Intent;
import android.net.MailTo;

public class ShareUtils {
    private static Context appContext = null;
  private static boolean firstFlag = false;
  private static boolean secondFlag = false;
  private static boolean thirdFlag = false;

  public static Context getAppContext() {
		return appContext;
	}

  public static Intent createEmailIntent(MailTo mailTo) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		// EXTRA_EMAIL and EXTRA_CC take String arrays, so each recipient string is wrapped.
		intent.putExtra(Intent.EXTRA_EMAIL, new String[] { mailTo.getTo() });
		intent.putExtra(Intent.EXTRA_TEXT, mailTo.getBody());
		intent.putExtra(Intent.EXTRA_SUBJECT, mailTo.getSubject());
		intent.putExtra(Intent.EXTRA_CC, new String[] { mailTo.getCc() });
		// The message/rfc822 type lets the chooser offer apps that handle email messages.
		intent.setType("message/rfc822");
		return intent;
	}

  public static void setAppContext(Context context) {
		appContext = context;
	}

  public static void shareText(Context context, String title, String url) {
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("text/plain");
		// Title and URL are joined on a newline, so a title of "Docs" with a URL "u" sends
		// "Docs\nu".
		share.putExtra(Intent.EXTRA_TEXT, title + "\n" + url);
		context.startActivity(share);
	}

  public static synchronized void setFirstFlag(boolean isFirst) {
		firstFlag = isFirst;
	}

  public static void setSecondFlag(boolean toggleButton) {
		ShareUtils.secondFlag = toggleButton;
	}

  public static boolean isFirstFlag() {
		return firstFlag;
	}

  public static void setThirdFlag(boolean toggleButton) {
		ShareUtils.thirdFlag = toggleButton;
	}

  public static boolean isSecondFlag() {
		return secondFlag;
	}
  public static boolean isThirdFlag() {
		return thirdFlag;
	}
}
