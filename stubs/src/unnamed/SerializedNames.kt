// Stand-in: a minified name under which the build knew Gson's @SerializedName; the subscription and purchase
// models (SubscriptionStatus, VerifySubscriptionBody) keep it, as those stay exactly as they are.
package unnamed

typealias ua2 = com.google.gson.annotations.SerializedName
