/*
 * Static session state shared across the app, together with a check of the current account's login
 * status.
 */
package com.lorretec;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCache {
   public static long lastUpdateTime;
   public static Long cachedUserFlag;
   public static final ConcurrentHashMap<String, SessionData> sessionMap = new ConcurrentHashMap<>();

   /**
    * Returns true only when the account state has user info whose loggedIn is Boolean.TRUE. Null
    * user info, or a null or false loggedIn, gives false.
    */
   public static boolean isLoggedIn() {
           UserInfo loginStatus = AccountState.Companion.getInstance().userInfo;
           return Intrinsics.areEqual(loginStatus != null ? loginStatus.loggedIn : null, Boolean.TRUE);
       }
   }
