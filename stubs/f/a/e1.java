// Stand-in for kotlinx.coroutines' Job under its minified name f.a.e1: the job's context key.
package f.a;

import kotlinx.coroutines.Job;

public final class e1 {
    public static final Job.Key d = Job.Key;
}
