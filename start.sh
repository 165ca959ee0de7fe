#!/bin/sh
# The start: builds, then runs the app under Robolectric; commands come from standard input.
cd "$(dirname "$0")" && mvn -B -q process-test-classes < /dev/null || exit 1
exec java -Djdk.net.hosts.file=stubs/hosts -Drobolectric.usePreinstrumentedJars=false --add-opens=java.base/java.io=ALL-UNNAMED "$@" \
  -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" com.calnevel.james.cpaexam.host.Start
