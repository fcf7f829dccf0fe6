// Billing stand-in (not the store's library): billing flow params.
package h.a.a.a;

import java.util.ArrayList;

public class f_2 {
    public boolean a;
    public String b, c, d, e;
    public int f;
    public ArrayList<j_2> g;
    public boolean h;
}
