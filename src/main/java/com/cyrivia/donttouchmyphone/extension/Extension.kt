/*
 * Runs onPreExecute on the scope's dispatcher, then doInBackground on Dispatchers.Default, and
 * passes its result to onPostExecute back on the scope's dispatcher.
 */
package com.cyrivia.donttouchmyphone.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun <R> CoroutineScope.executeAsyncTask(
    onPreExecute: () -> Unit = {},
    doInBackground: () -> R,
    onPostExecute: (R) -> Unit
): Job =
    launch {
        onPreExecute()
        onPostExecute(withContext(Dispatchers.Default) { doInBackground() })
    }
