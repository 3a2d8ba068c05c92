// Stand-in: minified names under which the build knew Gson's @SerializedName.
package unnamed

typealias JsonKey = com.google.gson.annotations.SerializedName
typealias ua2 = com.google.gson.annotations.SerializedName
