package unnamed;

import d.d.b.h;

public final class NoOpErrorHandler extends d.d.b.i implements d.d.a.b_2 {
     public static final NoOpErrorHandler FIRST_HANDLER = new NoOpErrorHandler(0);
     public static final NoOpErrorHandler SECOND_HANDLER = new NoOpErrorHandler(1);
     public final int $id;
     public NoOpErrorHandler(int id) {
          super(1);
          this.$id = id;
     }

     @Override
     public final Object a(Object value) {
          Throwable eta = (Throwable) value;
          switch($id) {
               case 0 :
                    if((eta) == null) {
                         h.a("it");
                         throw null;
                    }
                    return null;
               case 1 :
                    if((eta) == null) {
                         h.a("it");
                         throw null;
                    }
                    return null;
               default :
                    throw null;
          }
     }


}
