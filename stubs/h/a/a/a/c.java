// Billing stand-in (not the store's library): BillingClient base type.
package h.a.a.a;

public abstract class c {
}
