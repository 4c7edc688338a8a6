package com.welderio.school.donboscogumla.attendence;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.util.Log;

import java.util.Locale;

/**
 * Speaks short prompts on the fingerprint screens. The engine starts asynchronously, so the text
 * is spoken from onInit; each call releases the previous engine first.
 */
public class Text_to_speech {

    private static TextToSpeech textToSpeech;

    public static void speech(Context context, final String text) {
        Log.e("speech", "" + text);
        if (textToSpeech != null) {
            textToSpeech.shutdown();
        }
        textToSpeech = new TextToSpeech(context.getApplicationContext(), new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                if (status == TextToSpeech.SUCCESS && textToSpeech != null) {
                    textToSpeech.setLanguage(Locale.US);
                    textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
                }
            }
        });
    }
}
