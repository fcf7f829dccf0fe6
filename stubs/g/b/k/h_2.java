// Stand-in for AppCompat's activity under its minified name g.b.k.h_2.
package g.b.k;

import androidx.appcompat.app.AppCompatActivity;

public class h_2 extends AppCompatActivity {
}
