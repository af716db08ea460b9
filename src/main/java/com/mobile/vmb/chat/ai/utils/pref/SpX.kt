/*
 * Turns Parcelable and Serializable objects into strings and back by mapping each byte to one
 * char. It also tags content with an id joined by a fixed separator, and runs blocking tasks on
 * the IO dispatcher. The string forms hold raw bytes, so only the matching decode function here
 * can read them back.
 */
package com.mobile.vmb.chat.ai.utils.pref

import android.os.Parcel
import android.os.Parcelable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

val separator: String = "!@#\$%!@#\$%!@#\$%"
/**
 * Without a tag, a random UUID is used, so each call gets a distinct id.
 */
fun addTag(content: String, tag: String? = null): String {
    val tagById = tag?:UUID.randomUUID().toString()
    return tagById+ separator +content
}
fun CharArray.charsToBytes():ByteArray{
    val allByteArray = ByteArray(size)
    for (i in indices) {
        // Keeps only the low eight bits of each char code, undoing bytesToChars: char 0xFFFF gives
        // byte -1.
        allByteArray[i] = this[i].code.toByte()
    }
    return allByteArray
}

 fun ByteArray.bytesToChars(): CharArray {
    val finalChars = CharArray(size)
    for (i in indices) {
        // Sign extension maps byte -1 to char 0xFFFF, which charsToBytes turns back into -1.
        finalChars[i] = this[i].toInt().toChar()
    }
    return finalChars
}


private fun ByteArray.bytesToString():String{
    return String(bytesToChars())
}
private fun String.stringToBytes():ByteArray{
    return toCharArray().charsToBytes()
}

private fun Parcelable.parcelableToBytes():ByteArray{
    val parcel = Parcel.obtain()
    this.writeToParcel(parcel, 0)
    // The bytes are taken before recycle hands the Parcel back to the pool.
    val bytes = parcel.marshall()
    parcel.recycle()
    return bytes
}


private fun Serializable.serializableToBytes():ByteArray{
    val byteArrayOutputStream = ByteArrayOutputStream()
    val objOutStream = ObjectOutputStream(byteArrayOutputStream)
    objOutStream.writeObject(this)
    objOutStream.close()
    return byteArrayOutputStream.toByteArray()
}

private fun <T: Serializable> ByteArray.bytesToSerializable(type: Class<T>): T? {
    // Any failure, including an object of another class than type, yields null.
    return run {
        var obj: T?
        try {
            val objInStream = ObjectInputStream(ByteArrayInputStream(this))
            // javaObjectType turns a primitive class into its boxed class so that cast can
            // succeed.
            obj = type.kotlin.javaObjectType.cast(objInStream.readObject())
        } catch (ex: Throwable) {
            ex.printStackTrace()
            obj = null
        }
        obj
    }
}
fun parcelableToString(parcelable: Parcelable):String{
    return parcelable.parcelableToBytes().bytesToString()
}
fun serializableToString(serializable: Serializable):String{
    return serializable.serializableToBytes().bytesToString()
}



// Resumes immediately with the caller's coroutine context
suspend fun currentContext(): CoroutineContext = suspendCoroutine { continuation ->
    continuation.resume(continuation.context)
}

suspend fun<T> runSuspended(task:()->T):T{
    val context = currentContext()
    // Runs in the caller's own context, starts the task on the IO dispatcher and suspends until
    // its result comes back.
    return withContext(context){
        async(Dispatchers.IO){ task.invoke() }.await()
    }
}

fun <T: Serializable> stringToSerializable(string: String, type: Class<T>): T? {
    return string.stringToBytes().bytesToSerializable(type)
}
fun <T:Parcelable> stringToParcelable(string: String, creator: Parcelable.Creator<T>): T {
    return parcelFromBytes(string.toCharArray().charsToBytes(), creator)
}
fun bytesToParcel(bytes: ByteArray): Parcel {
    val parcel = Parcel.obtain()
    parcel.unmarshall(bytes, 0, bytes.size)
    // Unmarshall leaves the position at the end; rewinding lets createFromParcel read from the
    // start.
    parcel.setDataPosition(0)
    return parcel
}

fun <T: Parcelable> parcelFromBytes(
    bytes: ByteArray,
    creator: Parcelable.Creator<T>
): T {
    val parcel: Parcel = bytesToParcel(bytes)
    val theObjectInst = creator.createFromParcel(parcel)
    parcel.recycle()
    return theObjectInst
}

fun splitTagAndContent(string: String): Pair<String, String>? {
    return try {
        // Text without the separator yields one part, so split[1] throws and null is returned.
        // With three parts, only the first two are kept: tag, content, extra gives (tag, content).
        val split = string.split(separator)
        Pair(split[0],split[1])
    }catch (ex:Throwable){
        ex.printStackTrace()
        null
    }
}
