package unnamed;

import d.d.b.h;
import e.a.b.A;
import e.a.ya;

public final class StateFolder extends d.d.b.i implements d.d.a.c_2 {
    public  static final  StateFolder FIRST_FOLDER = new StateFolder(0);
    public static    final  StateFolder SECOND_FOLDER = new StateFolder(1);
    public final int $id;
    public StateFolder(int id)  {
        super(2);
        this.$id = id;
    }


    @Override
    public final Object a(Object stateValue,  Object elementValue)  {
        A state = (A) stateValue;
        d.b.f_2.a_2 element = (d.b.f_2.a_2) elementValue;
        switch($id) {
            case 0 :
                if(state == null) {
                    h.a("state");
                    throw null;
                } else {
                    if (element == null) {
                        h.a("element");
                        throw null;
                    }
                }

                if (element instanceof ya) {
                    d.b.f_2 context = state.a();
                    Object value = state.a[state.b++];
                    ((e.a.A) element).a(context, value);
                }
                break;
              case 1 : if(state == null) {
                    h.a("state");
                    throw null;
                } else {
                    if (element == null) {
                        h.a("element");
                        throw null;
                    }

                }

                if (element instanceof ya) {
                    d.b.f_2 context = state.a();
                    Object result = ((e.a.A) element).a(context);
                    state.a[state.b++] = result;
                }
                break;
                default :  throw null;

        }

        return state;
    }
}
