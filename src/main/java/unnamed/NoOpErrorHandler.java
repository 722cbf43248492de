package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class NoOpErrorHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
     public static final NoOpErrorHandler FIRST_HANDLER = new NoOpErrorHandler(0);
     public static final NoOpErrorHandler SECOND_HANDLER = new NoOpErrorHandler(1);
     public final int $id;
     public NoOpErrorHandler(int id) {
          super(1);
          this.$id = id;
     }

     @Override
     public final Object invoke(Object value) {
          Throwable eta = (Throwable) value;
          switch($id) {
               case 0 :
                    if((eta) == null) {
                         Intrinsics.throwNpe("it");
                         throw null;
                    }
                    return null;
               case 1 :
                    if((eta) == null) {
                         Intrinsics.throwNpe("it");
                         throw null;
                    }
                    return null;
               default :
                    throw null;
          }
     }


}
