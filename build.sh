#!/bin/sh -e
# Builds the app and runs its tests.
mvn -q test-compile
awk -F'[ ;=]+' '/class/ {t = $6} / int / {printf "com.pritavo.books13692:%s/%s = 0x%x\n", t, $5, $6}' src/main/java/com/pritavo/books13692/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
m2=~/.m2/repository
aapt2 link -o target/app.ap_ -I $m2/org/robolectric/android-all/14-robolectric-10818077/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids.txt target/res.zip
unzip -p $m2/androidx/test/monitor/1.8.0/monitor-1.8.0.aar classes.jar | (cd target/test-classes && jar x)
mvn test
