/*
 * Kotlin one-argument function object that accepts a Throwable, ignores it and returns null; both
 * kinds behave the same. The two shared static instances cover kinds 0 and 1.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
     public static final NoOpErrorHandler FIRST_HANDLER = new NoOpErrorHandler(0);
     public static final NoOpErrorHandler SECOND_HANDLER = new NoOpErrorHandler(1);
     public final int kind;
     public NoOpErrorHandler(int kind) {
          // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
          super(1);
          this.kind = kind;
     }

     @Override
     public final Object invoke(Object value) {
          Throwable error = (Throwable) value;
          switch(kind) {
               case 0 :
                    // A null argument is rejected through Intrinsics.throwNpe, so only a non-null
                    // Throwable reaches the return.
                    if((error) == null) {
                         Intrinsics.throwNpe("it");
                         throw null;
                    }
                    return null;
               case 1 :
                    if((error) == null) {
                         Intrinsics.throwNpe("it");
                         throw null;
                    }
                    return null;
               default :
                    throw null;
          }
     }


}
