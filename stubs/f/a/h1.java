// Stand-in for kotlinx.coroutines' job implementation under its minified name f.a.h1.
package f.a;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;

public class h1 extends JobImpl {
    public h1(Job parent) {
        super(parent);
    }
}
