set -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/dep
awk '/class [a-z]+ /{t=$5} /0x7f/{print "com.belvazo.buchhaltung.trainer:" t "/" $4, $5, $6}' src/main/java/com/belvazo/buchhaltung/trainer/R.java | tr -d ';' >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dep/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -A src/main/assets -o target/app.apk target/res.zip
unzip -qo target/dep/monitor-*.aar classes.jar -d target/dep
javac -d target/classes -cp 'target/dep/*' $(find src/main/java src/test/java stubs -name '*.java')
java -cp 'target/classes:src/test/resources:target/dep/*' org.junit.runner.JUnitCore com.belvazo.buchhaltung.trainer.MainActivityTest
