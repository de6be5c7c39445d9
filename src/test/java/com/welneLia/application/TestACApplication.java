package com.welneLia.application;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;

import retrofit2.Retrofit;
import stubbackend.StubBackend;

/**
 * The app's Application for every test (robolectric.properties names it): Retrofit hands a Call's answer to the
 * main thread on Android, whose VM is named Dalvik, and to OkHttp's thread on the JVM, where a screen's answer
 * handler can't build its dialogs. Retrofit reads the VM's name once, on its first use: let it read Android's.
 * Picasso reads its context from the manifest's provider, which a device starts before the app and Robolectric
 * doesn't: start it the same way.
 * The stand-in server (stubs/backend) starts before the app reads its address in onCreate; a test's backend field
 * starts later, when the test is made.
 */
public class TestACApplication extends ACApplication {

    @Override
    public void onCreate() {
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        new Retrofit.Builder();
        System.setProperty("java.vm.name", vm);
        StubBackend.shared();
        Robolectric.setupContentProvider(PicassoProvider.class, getPackageName() + ".com.squareup.picasso");
        super.onCreate();
    }
}
