// Stand-in: the maps library's base binder proxy (what its delegate proxies extend): a Parcel headed with the
// interface token, sent one-way or for a reply. Kotlin, so that send, like the library's, throws a RemoteException
// without declaring it.
package unnamed

import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException

open class BinderProxyBase(@JvmField val remote: IBinder, @JvmField val descriptor: String) {
    fun asBinder(): IBinder = remote

    fun newParcel(): Parcel {
        val data = Parcel.obtain()
        data.writeInterfaceToken(descriptor)
        return data
    }

    /** Sends data under code and answers the reply, read past its exception header; the caller recycles it. */
    @Throws(RemoteException::class)
    fun sendForReply(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
            return reply
        } catch (e: RuntimeException) {
            reply.recycle()
            throw e
        } catch (e: RemoteException) {
            reply.recycle()
            throw e
        } finally {
            data.recycle()
        }
    }

    /** Sends data under code and waits for no answer. */
    fun send(data: Parcel, code: Int) {
        try {
            remote.transact(code, data, null, IBinder.FLAG_ONEWAY)
        } finally {
            data.recycle()
        }
    }
}
