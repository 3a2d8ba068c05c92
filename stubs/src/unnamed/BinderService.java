// Stand-in: a Play-services binder interface (android.os.IInterface): the binder a service call goes through.
package unnamed;

public interface BinderService extends android.os.IInterface {
}
