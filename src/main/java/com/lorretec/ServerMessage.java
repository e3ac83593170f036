/*
 * Serializable message made of an integer type, such as the constants below, and an optional
 * payload object. The payload stays null when only the type is given.
 */
package com.lorretec;

import java.io.Serializable;

public final class ServerMessage implements Serializable {
   public static final int SERVER_SUCCESS = 0;
   public static final int SERVER_CONNECTION = 1;
   public static final int SERVER_SEARCH = 2;
   public Object obj;
   public int type;

   public ServerMessage(int type) {
      this.type = type;
   }

   public ServerMessage(int type, Object obj) {
      this.type = type;
      this.obj = obj;
   }
}
